/*
 * Single-value encoding context that writes one field through an ObjectEncoderContext. markEncoded
 * lets each instance accept one value and throws EncodingException on a second, and every write
 * method calls it first. The mode set at construction decides how booleans are written. Mode 0
 * casts the encoder to BooleanEncoderContext, and any other mode casts it to FieldEncoderContext.
 * Strings go through the same call in both modes.
 */
package app.barcode2;

import java.io.IOException;

public final class MultiModeEncoder implements com.google.firebase.encoders.ValueEncoderContext {
    public final com.google.firebase.encoders.ObjectEncoderContext encoder;
    public final com.google.firebase.encoders.FieldDescriptor fieldDescriptor;
    public final int mode;
    public boolean encoded;

    public MultiModeEncoder(com.google.firebase.encoders.FieldDescriptor fieldDescriptor, com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext, int mode) {
        this.mode = mode;
        // Both branches set the same fields, so the mode only has an effect later, in the write
        // methods.
        if (mode != 1) {
            this.encoded = false;
            this.fieldDescriptor = fieldDescriptor;
            this.encoder = objectEncoderContext;
            return;
        }
        this.encoded = false;
        this.fieldDescriptor = fieldDescriptor;
        this.encoder = objectEncoderContext;
    }

    /**
     * The flag is never reset here, so the first value succeeds and any later one throws, in
     * either mode.
     */
    public final void markEncoded() {
        switch (this.mode) {
            case 0:
                if (!this.encoded) {
                    this.encoded = true;
                    return;
                }
                throw new com.google.firebase.encoders.EncodingException("Cannot encode a second value in the ValueEncoderContext");
            default:
                if (!this.encoded) {
                    this.encoded = true;
                    return;
                }
                throw new com.google.firebase.encoders.EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext d(String value) throws IOException {
        switch (this.mode) {
            case 0:
                // Marking happens before the write, so a rejected second call writes nothing.
                markEncoded();
                String str = value;
                this.encoder.f(this.fieldDescriptor, str);
                return this;
            default:
                markEncoded();
                String str2 = value;
                this.encoder.f(this.fieldDescriptor, str2);
                return this;
        }
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext e(boolean value) {
        switch (this.mode) {
            case 0:
                // Mode 0 needs the encoder to be a BooleanEncoderContext, and encoded is already
                // set before the cast runs.
                markEncoded();
                ((BooleanEncoderContext) this.encoder).addBoolean(this.fieldDescriptor, value);
                return this;
            default:
                // Any mode other than 0 needs the encoder to be an
                // app.support.FieldEncoderContext.
                markEncoded();
                ((app.support.FieldEncoderContext) this.encoder).addBoolean(this.fieldDescriptor, value);
                return this;
        }
    }
}
