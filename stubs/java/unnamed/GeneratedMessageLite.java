package unnamed;

import java.io.ByteArrayOutputStream;

/** Stand-in for protobuf's GeneratedMessageLite: a message that copies itself and serializes (toByteString) in the wire format. */
public abstract class GeneratedMessageLite implements LiteMessage {
    public abstract GeneratedMessageLite copy();

    public abstract void writeTo(ByteArrayOutputStream out);

    public final ByteString toByteString() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeTo(out);
        return new LiteralByteString(out.toByteArray());
    }

    protected static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    /** A varint field, left out when 0 (proto3). */
    protected static void varintField(ByteArrayOutputStream out, int field, long value) {
        if (value != 0) {
            writeVarint(out, field << 3);
            writeVarint(out, value);
        }
    }

    /** A length-delimited field, left out when null. */
    protected static void bytesField(ByteArrayOutputStream out, int field, byte[] value) {
        // Empty arrays are still written; protobuf leaves empty proto3 bytes fields out.
        if (value != null) {
            writeVarint(out, (field << 3) | 2);
            writeVarint(out, value.length);
            out.write(value, 0, value.length);
        }
    }
}
