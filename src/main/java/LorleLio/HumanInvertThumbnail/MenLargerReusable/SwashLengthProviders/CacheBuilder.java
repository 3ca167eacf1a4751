/*
 * Lazily builds and keeps the three collaborators a cache store needs: a JSON codec on a Gson
 * instance that serializes nulls, an entry formatter, and a cipher created with the Android
 * context. Each accessor creates its object on the first call and hands back that same instance on
 * later calls. The cipher is kept only when its init() reports success.
 */
package LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders;

import android.content.Context;

import com.google.gson.GsonBuilder;

public class CacheBuilder {

    private LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.BezelEraserCompression.JsonCodec converter;

    private LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.LoopSlidingHeadline.CacheEntryFormatter storage;

    private LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.PlusSamplesKeyboard.CipherProvider encryptor;

    private Context context;

    public CacheBuilder(Context context) {
        this.context = context;
    }

    public Context context() {
        return this.context;
    }

    public LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.PlusSamplesKeyboard.CipherProvider encryptor() {
        if (this.encryptor == null) {
            this.encryptor = new LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.HighDiamondDecorative.AesGcmCipher(this.context);
            // On a failed init the field is reset and null returned, so no uninitialized cipher is
            // handed out and the next call builds and initializes a fresh one.
            if (!this.encryptor.init()) {
                this.encryptor = null;
                return null;
            }
        }
        return this.encryptor;
    }

    public LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.LoopSlidingHeadline.CacheEntryFormatter storage() {
        if (this.storage == null) {
            this.storage = new LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.LoopSlidingHeadline.CacheEntryFormatterImpl();
        }
        return this.storage;
    }

    public LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.BezelEraserCompression.JsonCodec converter() {
        if (this.converter == null) {
            // With serializeNulls, fields holding null are written as JSON null instead of being
            // left out of the output.
            this.converter = new LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.BezelEraserCompression.GsonCodec(new GsonBuilder().serializeNulls().create());
        }
        return this.converter;
    }
}
