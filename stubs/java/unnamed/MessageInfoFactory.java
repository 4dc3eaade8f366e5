package unnamed;

import java.lang.reflect.Constructor;

/**
 * Stand-in for protobuf's MessageInfoFactory: a message class's info, its default instance made by
 * its no-argument constructor. GeneratedMessageLite messages write proto3 fields; no message here is a message set.
 */
public final class MessageInfoFactory {
    public MessageInfo messageInfoFor(Class<?> cls) {
        MessageBase defaultInstance;
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            defaultInstance = (MessageBase) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Unable to get message info for " + cls.getName(), e);
        }
        MessageInfo.Syntax syntax = defaultInstance instanceof GeneratedMessageLite ? MessageInfo.Syntax.PROTO3 : MessageInfo.Syntax.PROTO2;
        return new MessageInfo(0, defaultInstance, syntax);
    }
}
