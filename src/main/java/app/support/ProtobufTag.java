/*
 * Implements the protobuf annotation by hand as a value object over a tag number and an integer
 * encoding. This lets it key maps by annotationType() and compare by value.
 */
package app.support;

import java.lang.annotation.Annotation;

public final class ProtobufTag implements Annotation {

    public final IntEncoding intEncoding;
    public final int tag;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProtobufTag)) {
            return false;
        } else {
            ProtobufTag otherTag = (ProtobufTag) other;
            // Two tags are equal only when both tag and intEncoding match. A null intEncoding
            // makes both equals and hashCode throw.
            return this.tag == otherTag.tag && this.intEncoding.equals(otherTag.intEncoding);
        }
    }

    @Override
    public int hashCode() {
        // Both fields feed the hash, so tags that are equal under equals always hash alike.
        return (this.tag ^ 0xde0d66) + (this.intEncoding.hashCode() ^ 0x79ad669e);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("@com.google.firebase.encoders.proto.Protobuf");
        builder.append("(tag=");
        builder.append(this.tag);
        // No separator precedes "intEncoding=", so tag 2 renders as "(tag=2intEncoding=" followed
        // by the encoding's text.
        builder.append("intEncoding=");
        builder.append(this.intEncoding);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtobufTag.class;
    }

    public ProtobufTag(int tag, IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
}
