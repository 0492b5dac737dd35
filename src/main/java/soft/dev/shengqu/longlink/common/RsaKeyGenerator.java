/*
 * Creates a new RSA key pair and returns both halves as text in a map under the keys publicKey and
 * privateKey, with CryptoHelper doing the byte-to-text encoding.
 */
package soft.dev.shengqu.longlink.common;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.HashMap;
import java.util.Map;

import app.util.CryptoHelper;

public class RsaKeyGenerator {


    /**
     * Builds a fresh 2048-bit RSA pair on every call. Throws NoSuchAlgorithmException if no RSA
     * provider is installed.
     */
    public static Map<String, String> createRsaKeyPairs() throws NoSuchAlgorithmException {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048, new SecureRandom());
        KeyPair pair = gen.generateKeyPair();
        RSAPrivateKey priv = (RSAPrivateKey) pair.getPrivate();
        RSAPublicKey pub = (RSAPublicKey) pair.getPublic();
        // getEncoded gives the public key in X.509 SubjectPublicKeyInfo form and the private key
        // in PKCS#8 form, so code that decodes these strings must use the matching key specs.
        String pubKey = CryptoHelper.encodeBytes(pub.getEncoded());
        String priKey = CryptoHelper.encodeBytes(priv.getEncoded());
        // A new map is built on each call, so a caller may modify it without affecting other
        // results.
        Map<String, String> map = new HashMap<String, String>();
        map.put("publicKey", pubKey);
        map.put("privateKey", priKey);
        return map;
    }

}
