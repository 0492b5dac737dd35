/*
 * Holds one process-wide set of keys for this side of the link: its own RSA pair and AES key, plus
 * the peer's RSA public key and AES key, all as strings with plain getters and setters.
 * getInstance creates the instance lazily with double-checked locking, and setInstance replaces
 * it, discarding every stored key.
 */
package soft.dev.shengqu.longlink.msg;

public class IMSettings {
    private static volatile IMSettings instance;
    private String localRSAPublicKey;
    private String localRSAPrivateKey;
    private String localAesKey;
    /**
     * Starts with a built-in encoded public key, so getRemoteRSAPublicKey returns it before any
     * setter call; the other key fields start as null.
     */
    private String remoteRSAPublicKey="MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCje00afc681Tj1NwwFZJtFYeBgPi30WOiNE+LzXTpgsvG7I4uCr+56zbXyAQRFjko0ZP/JHrIY2eHHk6+E2MqBCGiWmpafUgwEY8cOT3kXzTHI4daOsf8SW6tIbV7MESO3BxCpoHFeAbdcvFgQaee+S1Ng18QoVWvyjZ1V8jXKjwIDAQAB";
    private String remoteAesKey;

    private IMSettings() {
    }

    public static IMSettings getInstance() {
        if (instance == null) {
            synchronized (IMSettings.class) {
                if (instance == null) {
                    instance = new IMSettings();
                }
            }
        }
        return instance;
    }

    /**
     * Lets callers install a preconfigured or null instance; after a null one, the next
     * getInstance builds a fresh, empty object.
     */
    public static void setInstance(IMSettings instance) {
        IMSettings.instance = instance;
    }

    public String getLocalAesKey() {
        return localAesKey;
    }

    public String getLocalRSAPrivateKey() {
        return localRSAPrivateKey;
    }

    public String getLocalRSAPublicKey() {
        return localRSAPublicKey;
    }

    public String getRemoteAesKey() {
        return remoteAesKey;
    }

    public String getRemoteRSAPublicKey() {
        return remoteRSAPublicKey;
    }

    public void setLocalAesKey(String localAesKey) {
        this.localAesKey = localAesKey;
    }

    public void setLocalRSAPrivateKey(String localRSAPrivateKey) {
        this.localRSAPrivateKey = localRSAPrivateKey;
    }

    public void setLocalRSAPublicKey(String localRSAPublicKey) {
        this.localRSAPublicKey = localRSAPublicKey;
    }

    public void setRemoteAesKey(String remoteAesKey) {
        this.remoteAesKey = remoteAesKey;
    }

    public void setRemoteRSAPublicKey(String remoteRSAPublicKey) {
        this.remoteRSAPublicKey = remoteRSAPublicKey;
    }
}
