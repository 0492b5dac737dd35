package app.im.strategy

import app.message.callback.WebSocketClientImpl
import app.util.CryptoHelper
import app.util.Logger2
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.Cipher
import soft.dev.shengqu.common.db.CommonMessage
import soft.dev.shengqu.longlink.msg.IMErrorCode
import soft.dev.shengqu.longlink.msg.IMProtocol
import soft.dev.shengqu.longlink.msg.IMSettings

/**
 * 登录返回: the payload (plain Base64, like the login) carries the result and the two AES keys,
 * each RSA-encrypted with the public key the login sent. Success stores the keys (the client's to
 * encrypt with, the server's to decrypt with) before the login counts as done.
 */
class LoginRetStrategy : MessageStrategy {

    override fun handleMessage(socketClientImp: WebSocketClientImpl, protocol: IMProtocol.Protocol): CommonMessage? {
        val ret = IMProtocol.IMLoginRet.parseFrom(CryptoHelper.decode(protocol.encryptData))
        Logger2.info("LoginRetStrategy", "login ret: ${ret.code} ${ret.msg}")
        if (ret.code != IMErrorCode.IM_AUTH_SUCCESS.code) {
            socketClientImp.listener.onLoginFail(ret.code, ret.msg)
            return null
        }
        val settings = IMSettings.getInstance()
        settings.localAesKey = rsaDecrypt(ret.clientAesKey, settings.localRSAPrivateKey)
        settings.remoteAesKey = rsaDecrypt(ret.serverAesKey, settings.localRSAPrivateKey)
        socketClientImp.listener.onLoginSuccess()
        return null
    }

    private fun rsaDecrypt(data: String, privateKey: String): String {
        val key = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(CryptoHelper.decode(privateKey)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, key)
        return String(cipher.doFinal(CryptoHelper.decode(data)), Charsets.UTF_8)
    }
}
