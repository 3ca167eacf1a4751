/*
 * Moves a pack's files from one directory to another and, once the rename succeeds, runs the
 * follow-up steps: an executor task on the storage, a cleanup call, a state-store update and a
 * notifier call. Both directories come from the same storage lookup with the same pack name and
 * NortaDor value. They differ only in the second value, which is SwashLengthProviders for the
 * source and LorleLio for the target. If the source is missing or the rename fails, the method
 * throws zzck carrying the pack's MenLargerReusable value.
 */
package com.google.android.play.core.assetpacks;

import java.io.File;
import java.util.concurrent.Executor;

final class HasValuesAvailability {
   private final MonthMergedFragmented storage;
   /**
    * Both providers are resolved through zza() only after a rename succeeds, never at
    * construction.
    */
   private final com.google.android.play.core.internal.FireMovingSuggestion notifierProvider;
   private final PlaceTypingHandball cleanup;
   private final com.google.android.play.core.internal.FireMovingSuggestion executorProvider;
   private final LuxMatchesStorefront packStateStore;

   HasValuesAvailability(MonthMergedFragmented storage,
      com.google.android.play.core.internal.FireMovingSuggestion notifierProvider,
      PlaceTypingHandball cleanup,
      com.google.android.play.core.internal.FireMovingSuggestion executorProvider,
      LuxMatchesStorefront packStateStore) {
      this.storage = storage;
      this.notifierProvider = notifierProvider;
      this.cleanup = cleanup;
      this.executorProvider = executorProvider;
      this.packStateStore = packStateStore;
   }

   public final void MenLargerReusable(FivePacketsAsterisk pack) {
      File sourceDir = this.storage.RopeUnsavedLeftover(pack.PanesInvertThumbnail, pack.SwashLengthProviders, pack.NortaDor);
      if (sourceDir.exists()) {
         File targetDir = this.storage.RopeUnsavedLeftover(pack.PanesInvertThumbnail, pack.LorleLio, pack.NortaDor);
         // Creates the target path, including parents, so that renameTo has an existing parent;
         // renameTo returns false instead of throwing when it cannot move the directory.
         targetDir.mkdirs();
         if (sourceDir.renameTo(targetDir)) {
            ((Executor)this.executorProvider.zza()).execute(() -> this.storage.PanesInvertThumbnail(pack.PanesInvertThumbnail, pack.LorleLio, pack.NortaDor));
            this.cleanup.LoopSlidingHeadline(pack.PanesInvertThumbnail, pack.LorleLio, pack.NortaDor);
            this.packStateStore.SwashLengthProviders(pack.PanesInvertThumbnail);
            ((ArrayWeekdayTranspose)this.notifierProvider.zza())
               .PanesInvertThumbnail(pack.MenLargerReusable, pack.PanesInvertThumbnail);
            return;
         } else {
            String packName = pack.PanesInvertThumbnail;
            String sourcePath = sourceDir.getAbsolutePath();
            String targetPath = targetDir.getAbsolutePath();
            StringBuilder message = new StringBuilder(
               String.valueOf(packName).length() + 36 + sourcePath.length() + targetPath.length()
            );
            message.append("Cannot promote pack ");
            message.append(packName);
            message.append(" from ");
            message.append(sourcePath);
            message.append(" to ");
            message.append(targetPath);
            throw new zzck(message.toString(), pack.MenLargerReusable);
         }
      } else {
         String packName = pack.PanesInvertThumbnail;
         String sourcePath = sourceDir.getAbsolutePath();
         StringBuilder message = new StringBuilder(String.valueOf(packName).length() + 49 + sourcePath.length());
         message.append("Cannot find pack files to promote for pack ");
         message.append(packName);
         message.append(" at ");
         message.append(sourcePath);
         throw new zzck(message.toString(), pack.MenLargerReusable);
      }
   }
}
