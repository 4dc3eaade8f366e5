/*
 * Caches one protobuf schema per message class, shared through the DEFAULT instance. getSchema
 * looks the class up in a concurrent map. On a miss it asks the factory for MessageInfo and builds
 * a schema whose parts come from the lite set or the full set, depending on whether the class is a
 * LiteMessage. Messages whose info has flag bit 2 get a MessageSetSchema, and all others get a
 * ReflectiveSchema.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry DEFAULT;
    /**
     * Keyed by message Class, with a Schema value. It is only filled through putIfAbsent.
     */
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
    public final FactoryHolder schemaFactory;

    static {
        DEFAULT = new SchemaRegistry();
    }

    public SchemaRegistry() {
        this.schemaFactory = new FactoryHolder(1);
    }

    // Schemas are built once per message class and cached.
    public final Schema getSchema(Class<?> cls) {
        Checks.notNull(cls, "messageType");
        ConcurrentHashMap cache = this.schemaCache;
        Schema schema = (Schema) cache.get(cls);
        if (schema == null) {
            Class generatedClass = SchemaUtil.generatedMessageClass;
            // A class that is not a LiteMessage must extend generatedMessageClass. The check is
            // skipped when that class reference is null.
            boolean isLite = LiteMessage.class.isAssignableFrom(cls);
            ExtensionSchema noExtensions = null;
            if (!isLite) {
                Class requiredBase = SchemaUtil.generatedMessageClass;
                if (requiredBase != null && !requiredBase.isAssignableFrom(cls)) {
                    Errors.illegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    return null;
                }
            }
            MessageInfo info = ((MessageInfoFactory) this.schemaFactory.factory).messageInfoFor(cls);
            Schema created;
            // Flag bit 2 of the MessageInfo chooses the MessageSetSchema path. It pairs the
            // unknown-field and extension schemas with the default instance.
            if ((info.flags & 2) == 2) {
                if (LiteMessage.class.isAssignableFrom(cls)) {
                    UnknownFieldSchema unknownFields = SchemaUtil.liteUnknownFields;
                    ExtensionSchema extensions = ExtensionSchemas.lite;
                    MessageBase defaultInstance = info.defaultInstance;
                    created = new MessageSetSchema(unknownFields, extensions, defaultInstance);
                } else {
                    UnknownFieldSchema unknownFields = SchemaUtil.fullUnknownFields;
                    ExtensionSchema extensions = ExtensionSchemas.full;
                    // The full extension schema can be null, and this path cannot work without it,
                    // so an error is raised.
                    if (extensions == null) {
                        Errors.illegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    MessageBase defaultInstance = info.defaultInstance;
                    created = new MessageSetSchema(unknownFields, extensions, defaultInstance);
                }
            } else if (LiteMessage.class.isAssignableFrom(cls)) {
                // When the syntax ordinal is 1, no extension schema is passed. Any other ordinal
                // gets the lite extensions.
                created = ReflectiveSchema.create(info, Instantiators.lite, ListFieldSchemas.lite, SchemaUtil.liteUnknownFields,
                        Helpers.ordinalOf(info.syntax()) != 1 ? ExtensionSchemas.lite : noExtensions, MapFieldSchemas.lite);
            } else {
                Instantiator instantiator = Instantiators.full;
                ListFieldSchema listFields = ListFieldSchemas.full;
                UnknownFieldSchema unknownFields = SchemaUtil.fullUnknownFields;
                ExtensionSchema extensions;
                // Same syntax rule as the lite case. Here the full extension schema must be
                // present whenever it is needed.
                if (Helpers.ordinalOf(info.syntax()) != 1) {
                    extensions = ExtensionSchemas.full;
                    if (extensions == null) {
                        Errors.illegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                } else {
                    extensions = null;
                }
                created = ReflectiveSchema.create(info, instantiator, listFields, unknownFields, extensions, MapFieldSchemas.full);
            }
            // Two threads can build a schema for the same class at once. putIfAbsent keeps the
            // first one stored, and the other thread returns that stored instance, so callers
            // share the cached schema.
            Schema existing = (Schema) cache.putIfAbsent(cls, created);
            if (existing != null) {
                return existing;
            }
            return created;
        }
        return schema;
    }
}
