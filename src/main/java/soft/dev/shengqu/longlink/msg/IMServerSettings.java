/*
 * Holds one process-wide set of server crypto settings: an RSA key pair stored as strings and, for
 * each user ID, a server AES key and a client AES key kept in two concurrent maps. getInstance
 * creates the instance lazily with double-checked locking, and setInstance can swap it out.
 * addAesKeyPair overwrites both keys for a user, the lookups return null when a user has none, and
 * removeAesKeyPair drops both.
 */
package soft.dev.shengqu.longlink.msg;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IMServerSettings {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile IMServerSettings instance;

    private String localRSAPublicKey;
    private String localRSAPrivateKey;

    //key:userId
    //value:aesKey
    private Map<Long,String> userId2ClientAesKeyMap = new ConcurrentHashMap<Long, String>();
    /**
     * ConcurrentHashMap accepts no null keys or values, so passing a null userId or a null key to
     * these methods throws NullPointerException.
     */
    private Map<Long,String> userId2ServerAesKeyMap = new ConcurrentHashMap<Long, String>();

    private IMServerSettings() {
    }

    public static IMServerSettings getInstance() {
        if (instance == null) {
            synchronized (IMServerSettings.class) {
                if (instance == null) {
                    instance = new IMServerSettings();
                }
            }
        }
        return instance;
    }

    public static void setInstance(IMServerSettings instance) {
        IMServerSettings.instance = instance;
    }

    public void addAesKeyPair(Long userId,String serverAesKey,String clientAesKey){
        String oldClientAesKey = userId2ClientAesKeyMap.get(userId);
        userId2ClientAesKeyMap.put(userId,clientAesKey);
        String oldServerAesKey=userId2ServerAesKeyMap.get(userId);
        userId2ServerAesKeyMap.put(userId,serverAesKey);
        // Logs only whether earlier client and server keys existed, as true or false, and never
        // prints the keys themselves.
        System.out.println("update aes key, had old(c/s):"+(oldClientAesKey != null)+" "+(oldServerAesKey != null));
    }

    public String clientAesKey(Long userId){
        return userId2ClientAesKeyMap.get(userId);
    }

    public String getLocalRSAPrivateKey() {
        return localRSAPrivateKey;
    }

    public String getLocalRSAPublicKey() {
        return localRSAPublicKey;
    }

    public void removeAesKeyPair(Long userId){
        userId2ClientAesKeyMap.remove(userId);
        userId2ServerAesKeyMap.remove(userId);
    }

    public String serverAesKey(Long userId){
        return userId2ServerAesKeyMap.get(userId);
    }

    public void setLocalRSAPrivateKey(String localRSAPrivateKey) {
        this.localRSAPrivateKey = localRSAPrivateKey;
    }

    public void setLocalRSAPublicKey(String localRSAPublicKey) {
        this.localRSAPublicKey = localRSAPublicKey;
    }
}
