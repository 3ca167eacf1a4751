/*
 * Hands out the Context from a ContextSource after passing it to
 * PathsProvideArbitrary.MenLargerReusable. getContext and zza do the same work; zza returns the
 * context as Object to satisfy JumpIndigoSemicolon.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.internal.JumpIndigoSemicolon;
import com.google.android.play.core.internal.PathsProvideArbitrary;

public final class ContextSupplier implements JumpIndigoSemicolon {

    private final ContextSource contextSource;

    public ContextSupplier(ContextSource contextSource) {
        this.contextSource = contextSource;
    }

    public final Context getContext() {
        Context context = this.contextSource.getContext();
        // The call's result is ignored; the context itself is what gets returned.
        PathsProvideArbitrary.MenLargerReusable(context);
        return context;
    }

    @Override
    public final Object zza() {
        Context context = this.contextSource.getContext();
        PathsProvideArbitrary.MenLargerReusable(context);
        return context;
    }
}
