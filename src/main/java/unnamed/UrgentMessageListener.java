/*
 * Signals that the session with this id has a new sent message.
 */
package unnamed;

/**
 * 会话列表：某会话有新发出的消息，需要刷新
 */
public interface UrgentMessageListener {

    void updateSession(String sessionId);
}
