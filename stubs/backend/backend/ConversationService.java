package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.List;

import soft.dev.shengqu.longlink.msg.IMProtocol;

/**
 * The HTTP side of the messages: rpc/im/userConvList gives the caller's conversations from the
 * message server (the peer, the last message, the unread count); rpc/im/delUserConv
 * ({convId, seq}) deletes a conversation for the caller, its messages up to seq.
 */
class ConversationService {
    private final LocalBackend backend;

    ConversationService(LocalBackend backend) {
        this.backend = backend;
        backend.endpoint("/rpc/im/userConvList", this::conversationList);
        backend.endpoint("/rpc/im/delUserConv", this::deleteConversation);
    }

    private Object conversationList(LocalBackend.Call call) throws LocalBackend.ApiError {
        long me = call.requireUser().userId;
        JsonArray list = new JsonArray();
        for (MessageServer.Conv conv : backend.messages().conversations(me)) {
            List<IMProtocol.IMMessage> shown;
            synchronized (backend) {
                shown = conv.visibleTo(me);
            }
            if (shown.isEmpty()) continue;
            IMProtocol.IMMessage last = shown.get(shown.size() - 1);
            JsonObject c = new JsonObject();
            c.addProperty("convId", conv.convId);
            c.addProperty("type", conv.type);
            c.addProperty("maxSeq", conv.maxSeq());
            c.addProperty("unreadCount", conv.notRead(me));
            c.addProperty("createTime", shown.get(0).getWhen());
            c.addProperty("lastTime", last.getWhen());
            c.addProperty("msg", last.getText());
            c.addProperty("status", 1);
            if (conv.type == MessageServer.SINGLE_CHAT) {
                for (long member : conv.members) {
                    LocalBackend.User peer = member == me ? null : backend.user(member);
                    if (peer == null) continue;
                    c.addProperty("userId", peer.userId);
                    c.addProperty("userName", peer.nickName);
                    c.addProperty("avatar", peer.avatar);
                }
            } else {
                c.addProperty("name", conv.type == 9999 ? "互动消息" : "系统消息");
            }
            list.add(c);
        }
        return list;
    }

    private Object deleteConversation(LocalBackend.Call call) throws LocalBackend.ApiError {
        long me = call.requireUser().userId;
        MessageServer.Conv conv = backend.messages().conversation(call.body.get("convId").getAsLong());
        if (conv == null || !conv.members.contains(me)) {
            throw new LocalBackend.ApiError(404, "会话不存在");
        }
        long seq = call.body.has("seq") ? call.body.get("seq").getAsLong() : conv.maxSeq();
        synchronized (backend) {
            java.util.Set<Long> gone = conv.deleted.computeIfAbsent(me, k -> new HashSet<>());
            for (IMProtocol.IMMessage m : conv.messages) {
                if (m.getSeq() <= seq) gone.add(m.getSeq());
            }
        }
        return true;
    }
}
