/*
 * Builds the client-side frames of a long-connection IM protocol. Each builder fills a protobuf
 * payload, usually encrypts its bytes with MessageCipher under an AES key, and wraps the result in
 * an outer IMProtocol.Protocol envelope that carries a type code, message id, seq and timestamp.
 * Most public methods then pass the serialized envelope to CryptoHelper.encodeBytes and return
 * that string, while newProtocol, newLoginProto and testEcho return the envelope or its builder
 * instead. Heartbeat, logout and echo read the local AES key from the IMSettings singleton and
 * stop without one, so those calls depend on a key already being stored there; the other methods
 * take the key as a parameter.
 */
package soft.dev.shengqu.longlink.msg;

import android.text.TextUtils;

import java.util.List;
import java.util.UUID;

import core.Clock;
import app.util.Logger2;
import app.util.StringUtils;
import soft.dev.shengqu.common.db.CommonMessage;
import soft.dev.shengqu.longlink.common.MessageCipher;
import app.util.CryptoHelper;
import app.util.DeviceUtils;
import app.util.TimeUtils;

public class ProtocolUtils {


    /**
     * Serializes the refresh payload the caller has accumulated, for example with
     * addIMConvConsume, and sends it through the three-argument encodeProtocol, so it gets a fresh
     * random msg id.
     */
    public static String newClientRefresh(IMProtocol.IMRefresh.Builder builder, String aesKey) throws Exception {
        return encodeProtocol(ProtocolType.IM_CTRL_REFRESH, builder.build().toByteArray(), aesKey);
    }

    /**
     * Appends one conversation progress entry with a fixed count of 20 and with min and max read
     * seq both equal to messageSeqId. For example, messageSeqId 57 gives min=57, max=57, count=20.
     * Both ids are unboxed Longs, so a null argument throws NullPointerException. Returns the same
     * builder so calls can be chained.
     */
    public static IMProtocol.IMRefresh.Builder addIMConvConsume(IMProtocol.IMRefresh.Builder builder, Long convId, Long messageSeqId) {
        builder.addConvs(IMProtocol.IMConvProgress.newBuilder()
                .setConvId(convId)
                .setCount(20)
                .setMinReadSeq(messageSeqId)
                .setMaxReadSeq(messageSeqId));
        return builder;
    }


    /**
     * Without a stored local AES key this returns an empty string instead of throwing, so callers
     * must check for "" before sending. userId and userToken are each optional and are left unset
     * in the payload when null.
     */
    public static String newHeartbeat(Long userId, String userToken) throws Exception {
        String aesKey = IMSettings.getInstance().getLocalAesKey();
        if (StringUtils.isEmpty(aesKey)) {
            return "";
        }

        IMProtocol.IMHeartbeat.Builder builder = IMProtocol.IMHeartbeat.newBuilder();
        if (userId != null) {
            builder.setUserId(userId);
        }
        if (userToken != null) {
            builder.setUserToken(userToken);
        }
        String encryptData = MessageCipher.encrypt(builder.build().toByteArray(), aesKey);
        return CryptoHelper.encodeBytes(
                IMProtocol.Protocol.newBuilder()
                .setType(ProtocolType.IM_CTRL_HEARTBEAT.getCode())
                .setMsgId(uuid())
                .setSeq(0)
                .setTimestamp(Clock.now())
                .setEncryptData(encryptData)
                .build()
                .toByteArray());
    }

    public static IMProtocol.IMRefresh.Builder newIMRefresh() {
        return IMProtocol.IMRefresh.newBuilder();
    }

    /**
     * Encrypts data with aesKey, then wraps it in an envelope with a new random msg id, which is
     * logged so it can be matched against server traffic, seq 0 and the current Clock time.
     */
    public static String encodeProtocol(ProtocolType protocolType, byte[] data, String aesKey) throws Exception {
        String encryptData = MessageCipher.encrypt(data, aesKey);
        String msgId = uuid();
        Logger2.log("ProtocolUtils", "最外层 msg_id: " + msgId);
        return CryptoHelper.encodeBytes(
                IMProtocol.Protocol.newBuilder()
                .setType(protocolType.getCode())
                .setMsgId(msgId)
                .setSeq(0L)
                .setTimestamp(Clock.now())
                .setEncryptData(encryptData)
                .build()
                .toByteArray());
    }

    /**
     * The login bytes go only through CryptoHelper.encodeBytes, not MessageCipher, so no AES key
     * is needed yet; this fits login being the step that precedes having a session key. Returns
     * the envelope itself rather than an encoded string.
     */
    public static IMProtocol.Protocol newLoginProto(IMProtocol.IMLogin.Builder loginBuilder) throws Exception {
        IMSettings settings = IMSettings.getInstance();
        settings.getRemoteRSAPublicKey();
        byte[] loginDataBytes = loginBuilder.build().toByteArray();
        String encryptedLoginData = CryptoHelper.encodeBytes(loginDataBytes);
        IMProtocol.Protocol protocol = IMProtocol.Protocol.newBuilder()
                .setType(ProtocolType.IM_CTRL_LOGIN.getCode())
                .setMsgId(uuid())
                .setSeq(0L)
                .setTimestamp(Clock.now())
                .setEncryptData(encryptedLoginData)
                .build();
        return protocol;
    }

    public static IMProtocol.IMLoadMore.Builder newIMLoadMore() {
        return IMProtocol.IMLoadMore.newBuilder();
    }

    /**
     * Returns null, not a builder, when token or platforms is null or empty, so callers must
     * null-check. The builder carries the local RSA public key from IMSettings, and the device id
     * falls back to an empty string when getAndroidId returns null.
     */
    public static IMProtocol.IMLogin.Builder newLogin(Long userIds, String token, String platforms) throws Exception {
        if (token == null || "".equals(token) || platforms == null || "".equals(platforms)) {
            return null;
        }


        IMSettings settings = IMSettings.getInstance();
        settings.getRemoteRSAPublicKey();
        String localRSAPublicKey = settings.getLocalRSAPublicKey();
        IMProtocol.IMLogin.Builder builder = IMProtocol.IMLogin.newBuilder()
                .setUserToken(token)
                .setClientRsaPublicKey(localRSAPublicKey)
                .setDeviceId(java.util.Objects.toString(DeviceUtils.getAndroidId(), ""))
                .setPlatform(platforms);

        if (userIds != null) {
            builder.setUserId(userIds);
        }

        return builder;
    }

    /**
     * Unlike newHeartbeat, a missing local AES key throws a RuntimeException here instead of
     * returning an empty string. Null userId or userToken leaves that field unset.
     */
    public static String newLogout(Long userId, String userToken) throws Exception {
        String aesKey = IMSettings.getInstance().getLocalAesKey();
        if (StringUtils.isEmpty(aesKey)) {
            throw new RuntimeException("remoteAesKey is null,need login first");
        }

        IMProtocol.IMLogout.Builder builder = IMProtocol.IMLogout.newBuilder();
        if (userId != null) {
            builder.setUserId(userId);
        }
        if (userToken != null) {
            builder.setUserToken(userToken);
        }
        String encryptData = MessageCipher.encrypt(builder.build().toByteArray(), aesKey);
        return CryptoHelper.encodeBytes(
                IMProtocol.Protocol.newBuilder()
                .setType(ProtocolType.IM_CTRL_LOGOUT.getCode())
                .setMsgId(uuid())
                .setSeq(0L)
                .setTimestamp(Clock.now())
                .setEncryptData(encryptData)
                .build()
                .toByteArray());
    }

    /**
     * Serializes the accumulated load-more payload and wraps it through the three-argument
     * encodeProtocol with a random msg id.
     */
    public static String newClientLoadMore(IMProtocol.IMLoadMore.Builder builder, String aesKey) throws Exception {
        return encodeProtocol(ProtocolType.IM_CTRL_LOADMORE, builder.build().toByteArray(), aesKey);
    }

    /**
     * Has the same rules as the refresh overload: count 20, min and max read seq both set to
     * messageSeqId, and an NPE on null ids. It returns the same load-more builder.
     */
    public static IMProtocol.IMLoadMore.Builder addIMConvConsume(IMProtocol.IMLoadMore.Builder builder, Long convId, Long messageSeqId) {
        builder.addConvs(IMProtocol.IMConvProgress.newBuilder()
                .setConvId(convId)
                .setCount(20)
                .setMinReadSeq(messageSeqId)
                .setMaxReadSeq(messageSeqId));
        return builder;
    }


    /**
     * Any exception from building or encrypting is rethrown unchecked, so callers need no throws
     * clause. The result is a builder, so fields can still be changed before it is passed to
     * encodeProtocol(Builder). The echo payload sets text2 to a constant string.
     */
    public static IMProtocol.Protocol.Builder testEcho(Long userIds, String echo) {
        String aesKey = IMSettings.getInstance().getLocalAesKey();
        if (StringUtils.isEmpty(aesKey)) {
            throw new RuntimeException("localAesKey is empty,need login first");
        }
        IMProtocol.Protocol request;
        try {
            IMProtocol.IMEcho.Builder echoBuilder = IMProtocol.IMEcho.newBuilder()
                    .setToUserId(userIds)
                    .setText1(echo)
                    .setText2("client to server text");
            request = newProtocol(ProtocolType.IM_MSG_ECHO, uuid(), echoBuilder.build().toByteArray(), false, aesKey);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return request.toBuilder();
    }

    /**
     * When data or aesKey is null, the encrypted field becomes an empty string instead of failing.
     * A null msgId is replaced with a fresh UUID, so callers may pass null to get a generated id.
     * Only this builder and the ack, hello and line-state builders set the QoS flag explicitly.
     */
    public static IMProtocol.Protocol newProtocol(ProtocolType type, String msgId, byte[] data, boolean qos, String aesKey) throws Exception {
        String encryptData = data != null && aesKey != null ? MessageCipher.encrypt(data, aesKey) : "";
        return IMProtocol.Protocol.newBuilder()
                .setType(type.getCode())
                .setMsgId(msgId == null ? uuid() : msgId)
                .setSeq(0)
                .setTimestamp(Clock.now())
                .setEncryptData(encryptData)
                .setIsQos(qos)
                .build();
    }

    /**
     * Sends one ack entry per received conversation list, each taking that list's max seq as its
     * max read seq. For example, lists for conv 5 (max 12) and conv 9 (max 40) give two entries,
     * 5→12 and 9→40. The envelope reuses ackMsgId, so it carries the id of the message being
     * acknowledged. Its timestamp comes from System.currentTimeMillis, not Clock.
     */
    public static String newRefreshMsgAck(String ackMsgId, Long userId, List<IMProtocol.IMConvMsgList> convMsgList, String aesKey) throws Exception {
        IMProtocol.IMRefreshRetAck.Builder builder = IMProtocol.IMRefreshRetAck.newBuilder().setUserId(userId);

        for (IMProtocol.IMConvMsgList im : convMsgList) {
            builder.addData(IMProtocol.IMConvMsgAck.newBuilder()
                    .setConvId(im.getConvId())
                    .setMaxReadSeq(im.getMaxSeq()).build());
        }
        String encryptData = MessageCipher.encrypt(builder.build().toByteArray(), aesKey);
        return CryptoHelper.encodeBytes(
                IMProtocol.Protocol.newBuilder()
                .setType(ProtocolType.IM_CTRL_REFRESH_RET_ACK.getCode())
                .setMsgId(ackMsgId)
                .setSeq(0)
                .setTimestamp(System.currentTimeMillis())
                .setEncryptData(encryptData)
                .setIsQos(false)
                .build()
                .toByteArray());
    }

    /**
     * Builds an online-status query for every id in userIds, in list order, encrypted with the
     * given key.
     */
    public static String newLineState(List<Long> userIds, String aesKey) throws Exception {
        IMProtocol.IMUserOnlineStatus.Builder builder = IMProtocol.IMUserOnlineStatus.newBuilder();
        builder.addAllUserIds(userIds);
        String encryptData = MessageCipher.encrypt(builder.build().toByteArray(), aesKey);
        return CryptoHelper.encodeBytes(
                IMProtocol.Protocol.newBuilder()
                .setType(ProtocolType.IM_CTRL_USER_ONLINE_STATUS_QUERY.getCode())
                .setMsgId(uuid())
                .setSeq(0L)
                .setTimestamp(System.currentTimeMillis())
                .setEncryptData(encryptData)
                .setIsQos(false)
                .build()
                .toByteArray());
    }

    /**
     * An unencrypted ack with an empty payload. The acknowledged message is identified only by
     * msgId and by seqId, which is placed in the envelope's seq field.
     */
    public static String newImMsgAck(String msgId, Long seqId) throws Exception {

        return CryptoHelper.encodeBytes(
                IMProtocol.Protocol.newBuilder()
                .setType(ProtocolType.IM_MSG_ACK.getCode())
                .setMsgId(msgId)
                .setSeq(seqId)
                .setTimestamp(System.currentTimeMillis())
                .setEncryptData("")
                .setIsQos(false)
                .build()
                .toByteArray());
    }

    /**
     * Sends an unencrypted hello with an empty payload and seq fixed at 0. Its timestamp comes
     * from TimeUtils.getCurrentTime.
     */
    public static String newImSayHello(String msgId, Long seqId) throws Exception {

        return CryptoHelper.encodeBytes(
                IMProtocol.Protocol.newBuilder()
                        .setType(ProtocolType.IM_MSG_HELLO.getCode())
                        .setMsgId(msgId)
                        .setSeq(0)
                        .setTimestamp(TimeUtils.getCurrentTime())
                        .setEncryptData("")
                        .setIsQos(false)
                        .build()
                        .toByteArray());
    }

    /**
     * Copies the fields shared by text, media and position messages and stamps the send time from
     * Clock. Mentioned user ids are appended in list order and skipped when the list is null or
     * empty.
     */
    private static IMProtocol.IMMessage.Builder newIMMessageBuilder(CommonMessage imMessage) {

        IMProtocol.IMMessage.Builder messageBuilder = IMProtocol.IMMessage.newBuilder()
                .setConvId(imMessage.conversationId)
                .setBizId(imMessage.bizId)
                .setUserId(imMessage.fromUserId)
                .setToUserId(imMessage.toUserId)
                .setSubType(imMessage.subType)
                .setWhen(Clock.now());

        List<Long> mentionList = imMessage.toAtUserId;
        if (mentionList != null && mentionList.size() > 0) {
            for (int i = 0; i < imMessage.toAtUserId.size(); i++) {
                messageBuilder.addAtUsers(imMessage.toAtUserId.get(i));
            }
        }

        return messageBuilder;
    }

    /**
     * Each media field is set only when its string is non-empty, so absent media stays unset in
     * the payload. Duration is always set.
     */
    public static String newMessageData(CommonMessage imMessage) throws Exception {
        IMProtocol.IMMessage.Builder builder = newIMMessageBuilder(imMessage);

        if(!TextUtils.isEmpty(imMessage.textContent)) {
            builder.setText(imMessage.textContent);
        }
        if(!TextUtils.isEmpty(imMessage.imageUrl)) {
            builder.setImage(imMessage.imageUrl);
        }
        if(!TextUtils.isEmpty(imMessage.videoUrl)) {
            builder.setVideo(imMessage.videoUrl);
        }
        if(!TextUtils.isEmpty(imMessage.audioUrl)) {
            builder.setAudio(imMessage.audioUrl);
        }
        if(!TextUtils.isEmpty(imMessage.fileUrl)) {
            builder.setFiles(imMessage.fileUrl);
        }

        builder.setDuration(imMessage.duration);
        // This changes the caller's CommonMessage: its timestamp is overwritten with the current
        // Clock time. That reading is separate from the one taken for the payload's when field, so
        // the two values may differ slightly.
        imMessage.timestamp = Clock.now();

        // Uses the message's own msgId and key instead of a random id, so the sent frame and the
        // local record share an id. The conversation id becomes the envelope's ack conv id.
        return encodeProtocol(ProtocolType.IM_MSG, builder.build().toByteArray(), imMessage.localAesKey, imMessage.msgId, imMessage.conversationId);
    }

    /**
     * Builds a message that carries latitude and longitude on top of the shared fields but no text
     * or media. It is framed like newMessageData, with the message's msgId and conversation id.
     */
    public static String newClientPosition(CommonMessage imMessage) throws Exception {

        IMProtocol.IMMessage.Builder messageBuilder = newIMMessageBuilder(imMessage);
        messageBuilder.setLatitude(imMessage.latitude).setLongitude(imMessage.longitude);

        return encodeProtocol(ProtocolType.IM_MSG, messageBuilder.build().toByteArray(), imMessage.localAesKey, imMessage.msgId, imMessage.conversationId);
    }

    /**
     * The inner payload takes its ts from TimeUtils, while the outer timestamp is taken from Clock
     * inside encodeProtocol. The caller's msgId and convId are passed through unchanged.
     */
    public static String newMessageDelete(Long userId, Long seqId, String msgId, String aesKey, Long convId) throws Exception {
        
        IMProtocol.IMMessageDelete req = IMProtocol.IMMessageDelete.newBuilder()
                .setUserId(userId)
                .setSeq(seqId)
                .setTs(TimeUtils.getCurrentTime())
                .build();
        return encodeProtocol(ProtocolType.IM_CTRL_MSG_DELETE,
                req.toByteArray(),
                aesKey, msgId, convId);
    }

    /**
     * Built the same way as newMessageDelete but with the read-receipt payload and type.
     */
    public static String newMessageRead(Long userId, Long seqId, String msgId, String aesKey, Long convId) throws Exception {
        
        IMProtocol.IMMessageRead req = IMProtocol.IMMessageRead.newBuilder()
                .setUserId(userId)
                .setSeq(seqId)
                .setTs(TimeUtils.getCurrentTime())
                .build();
        return encodeProtocol(ProtocolType.IM_CTRL_MSG_READ,
                req.toByteArray(),
                aesKey, msgId, convId);
    }


    /**
     * Sets the ack conv id only for a non-null, non-zero convId. For example, convId 0 leaves the
     * field unset, while 42 sets it. msgId is used as given, with no UUID fallback.
     */
    public static String encodeProtocol(ProtocolType protocolType, byte[] data, String aesKey, String msgId, Long convId) throws Exception {

        String encryptData = MessageCipher.encrypt(data, aesKey);
        IMProtocol.Protocol.Builder protocolBuilder = IMProtocol.Protocol.newBuilder();

        if (convId != null && convId != 0L) {
            protocolBuilder.setAckConvId(convId);
        }

        IMProtocol.Protocol protocol = protocolBuilder
                .setType(protocolType.getCode())
                .setMsgId(msgId)
                .setSeq(0L)
                .setTimestamp(Clock.now())
                .setEncryptData(encryptData)
                .build();
        return CryptoHelper.encodeBytes(
                protocol.toByteArray());
    }

    /**
     * Only serializes and encodes an already-filled envelope, such as the builder returned by
     * testEcho, with no encryption step.
     */
    public static String encodeProtocol(IMProtocol.Protocol.Builder protocolBuilder) {
        IMProtocol.Protocol protocol = protocolBuilder.build();
        return CryptoHelper.encodeBytes(
                protocol.toByteArray());
    }

    /**
     * Each call returns a new random type-4 UUID in its standard 36-character string form.
     */
    public static String uuid(){
        return UUID.randomUUID().toString();
    }
}
