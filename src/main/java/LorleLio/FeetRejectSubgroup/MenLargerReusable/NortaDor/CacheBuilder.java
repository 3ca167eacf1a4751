/*
 * Lazily creates the objects held in the serializer, compressor and store fields and caches them,
 * so later calls return the same instance. The serializer wraps a Gson that writes null fields.
 * The store is kept only if its init() succeeds; otherwise getStore returns null and the next call
 * tries again.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor;

import android.content.Context;

import com.google.gson.GsonBuilder;

public class CacheBuilder {
	private Context context;
	private LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.HighDiamondDecorative.PanesInvertThumbnail_2 serializer;
	private LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.BezelEraserCompression.MenLargerReusable compressor;
	private LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.PlusSamplesKeyboard.PanesInvertThumbnail_2 store;

	public CacheBuilder(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.PlusSamplesKeyboard.PanesInvertThumbnail_2 getStore() {
		if (this.store == null) {
			this.store = new LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.PlusSamplesKeyboard.MenLargerReusable(this.context);
			// Clearing the field on failure makes the next call build and init a fresh store
			// instead of keeping one whose init failed. StorageImpl treats a null store as
			// disabling encrypted reads and writes.
			if (!this.store.init()) { this.store = null; return null; }
		}
		return this.store;
	}

	public LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.BezelEraserCompression.MenLargerReusable getCompressor() {
		if (this.compressor == null) {
			this.compressor = new LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.BezelEraserCompression.PanesInvertThumbnail_2();
		}
		return this.compressor;
	}

	public LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.HighDiamondDecorative.PanesInvertThumbnail_2 getSerializer() {
		if (this.serializer == null) {
			// serializeNulls makes Gson write null fields explicitly instead of dropping them.
			this.serializer = new LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.HighDiamondDecorative.MenLargerReusable(new GsonBuilder().serializeNulls().create());
		}
		return this.serializer;
	}
}
