/*
 * Lazily creates and holds the three collaborators that EncodedCache takes in its constructor: a
 * value codec built on a Gson instance, a metadata store, and an encryptor. Each getter builds its
 * object on the first call and returns the same instance afterwards, so everything built from one
 * CacheBuilder shares them. The stored Context is handed to the encryptor and read back by
 * EncodedCache for its "sp" backend.
 */
package NortaDor.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders;

import android.content.Context;

import com.google.gson.GsonBuilder;

public class CacheBuilder {
    private NortaDor.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.BezelEraserCompression.PanesInvertThumbnail valueCodec;
    private NortaDor.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.LoopSlidingHeadline.MenLargerReusable metaStore;
    private NortaDor.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.HighDiamondDecorative.PanesInvertThumbnail encryptor;

    private Context context;

    public CacheBuilder(Context context) {
        this.context = context;
    }

    public Context MenLargerReusable() {
        return this.context;
    }

    public NortaDor.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.HighDiamondDecorative.PanesInvertThumbnail getEncryptor() {
        // The encryptor is kept only when init() returns true; on failure the field is reset so a
        // later call constructs and initialises a fresh one, and callers must handle a null
        // result.
        if (encryptor == null) {
            encryptor = new NortaDor.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.HighDiamondDecorative.MenLargerReusable(context);
            if (!encryptor.init()) {
                encryptor = null;
                return null;
            }
        }

        return encryptor;
    }

    public NortaDor.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.LoopSlidingHeadline.MenLargerReusable getMetaStore() {
        if (metaStore == null) {
            metaStore = new NortaDor.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.LoopSlidingHeadline.PanesInvertThumbnail();
        }

        return metaStore;
    }

    public NortaDor.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.BezelEraserCompression.PanesInvertThumbnail getValueCodec() {
        if (valueCodec == null) {
            // serializeNulls makes Gson write null fields out as JSON null instead of dropping
            // them.
            valueCodec = new NortaDor.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.BezelEraserCompression.MenLargerReusable(new GsonBuilder().serializeNulls().create());
        }
        return valueCodec;
    }

}
