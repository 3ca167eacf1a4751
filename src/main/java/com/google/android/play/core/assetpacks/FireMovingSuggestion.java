/*
 * Wires the asset-pack object graph by hand. The constructor creates one provider per component in
 * dependency order and hands each the providers it needs, wrapping most of them in
 * UserCeilingDistorted.PanesInvertThumbnail. Two BleedSiblingEquestrian placeholders break a cycle
 * in the graph: dependents receive them first, and they are bound to real providers near the end
 * of the constructor. Once the object is constructed, MenLargerReusable fills a field of an
 * AssetPackExtractionService from the pureFusion provider, and zza hands out the object built by
 * the dogSlashed provider.
 */
package com.google.android.play.core.assetpacks;

public final class FireMovingSuggestion implements PlusSamplesKeyboard_2 {
   private final FireMovingSuggestion self = this;
   private final com.google.android.play.core.internal.JumpIndigoSemicolon adjustingProvider;
   private final com.google.android.play.core.internal.JumpIndigoSemicolon standSpatialProvider;
   private final com.google.android.play.core.internal.JumpIndigoSemicolon sobriquetProvider;
   private final com.google.android.play.core.internal.JumpIndigoSemicolon firesSmallerProvider;
   private final com.google.android.play.core.internal.JumpIndigoSemicolon commonProvider;
   private final com.google.android.play.core.internal.JumpIndigoSemicolon nsCurlingProvider;
   private final com.google.android.play.core.internal.JumpIndigoSemicolon expungeProvider;
   private final com.google.android.play.core.internal.JumpIndigoSemicolon warnPrefixProvider;
   /**
    * Placeholder made before its target exists; touchArabic, paths, callScreens, timeMutable,
    * ultraElastic, pressReused, copSurface and B's target all receive it before it is bound to the
    * TraitPlayingScrolled provider.
    */
   private final com.google.android.play.core.internal.JumpIndigoSemicolon bleedSiblingA;
   private final com.google.android.play.core.internal.JumpIndigoSemicolon laClientProvider;
   private final com.google.android.play.core.internal.JumpIndigoSemicolon touchArabicProvider;
   /**
    * Second placeholder; paths receives it while it is unbound, and it is bound to the
    * StarGrantedDeciliter provider before needToggle and butAffine take it.
    */
   private final com.google.android.play.core.internal.JumpIndigoSemicolon bleedSiblingB;
   private final com.google.android.play.core.internal.JumpIndigoSemicolon pathsProvider;
   private final com.google.android.play.core.internal.JumpIndigoSemicolon faceLenientProvider;
   private final com.google.android.play.core.internal.JumpIndigoSemicolon msLegibleProvider;
   private final com.google.android.play.core.internal.JumpIndigoSemicolon callScreensProvider;
   private final com.google.android.play.core.internal.JumpIndigoSemicolon timeMutableProvider;
   private final com.google.android.play.core.internal.JumpIndigoSemicolon ultraElasticProvider;
   private final com.google.android.play.core.internal.JumpIndigoSemicolon pressReusedProvider;
   private final com.google.android.play.core.internal.JumpIndigoSemicolon retTimersProvider;
   private final com.google.android.play.core.internal.JumpIndigoSemicolon copSurfaceProvider;
   private final com.google.android.play.core.internal.JumpIndigoSemicolon growDialogProvider;
   private final com.google.android.play.core.internal.JumpIndigoSemicolon icyUpdateProvider;
   private final com.google.android.play.core.internal.JumpIndigoSemicolon needToggleProvider;
   private final com.google.android.play.core.internal.JumpIndigoSemicolon stakeScoringProvider;
   private final com.google.android.play.core.internal.JumpIndigoSemicolon butAffineProvider;
   private final com.google.android.play.core.internal.JumpIndigoSemicolon dogSlashedProvider;
   private final com.google.android.play.core.internal.JumpIndigoSemicolon keepGoldenProvider;
   private final com.google.android.play.core.internal.JumpIndigoSemicolon pureFusionProvider;

   /**
    * Statement order is the dependency order: each provider is assigned before any line that
    * passes it on, and only the two placeholders are passed before they are bound.
    */
   FireMovingSuggestion(final ChestExtrasAdjusting adjusting, final RingResizeConjugate conjugate) {
      // The caller's ChestExtrasAdjusting is wrapped in RatedMarkerTranslates directly, without
      // the UserCeilingDistorted wrapper, and is the root that many later providers read from.
      this.adjustingProvider = new RatedMarkerTranslates(adjusting);
      // standSpatial and sobriquet come first because sobriquet needs standSpatial and many later
      // components take sobriquet.
      this.standSpatialProvider = com.google.android.play.core.internal.UserCeilingDistorted.PanesInvertThumbnail(new StandSpatialActivation(this.adjustingProvider));
      this.sobriquetProvider = com.google.android.play.core.internal.UserCeilingDistorted.PanesInvertThumbnail(new Sobriquet(this.adjustingProvider, this.standSpatialProvider));
      // This provider, and the others made from a static MenLargerReusable() call, take no
      // providers from this graph, so they can be created at any point before their first use.
      this.firesSmallerProvider = com.google.android.play.core.internal.UserCeilingDistorted.PanesInvertThumbnail(FiresSmallerUnspecified.MenLargerReusable());
      this.commonProvider = com.google.android.play.core.internal.UserCeilingDistorted.PanesInvertThumbnail(com.google.android.play.core.common.NortaDor_2.MenLargerReusable());
      this.nsCurlingProvider = com.google.android.play.core.internal.UserCeilingDistorted.PanesInvertThumbnail(new NsCurlingSuperiors(this.sobriquetProvider, this.standSpatialProvider, this.commonProvider));
      this.expungeProvider = com.google.android.play.core.internal.UserCeilingDistorted.PanesInvertThumbnail(new Expunge(this.adjustingProvider, this.firesSmallerProvider, this.nsCurlingProvider));
      this.warnPrefixProvider = com.google.android.play.core.internal.UserCeilingDistorted.PanesInvertThumbnail(new WarnPrefixSignaling(this.adjustingProvider));
      this.bleedSiblingA = new com.google.android.play.core.internal.BleedSiblingEquestrian();
      this.laClientProvider = com.google.android.play.core.internal.UserCeilingDistorted.PanesInvertThumbnail(LaClientAbbreviated.MenLargerReusable());
      // touchArabic can be built early because sobriquet, placeholder A and the static providers
      // are its only inputs; many later components, B's target among them, take it.
      this.touchArabicProvider = com.google.android.play.core.internal.UserCeilingDistorted.PanesInvertThumbnail(new TouchArabicRevision(this.sobriquetProvider, this.bleedSiblingA, this.firesSmallerProvider, this.laClientProvider));
      this.bleedSiblingB = new com.google.android.play.core.internal.BleedSiblingEquestrian();
      // paths takes both placeholders while neither is bound, so it reaches the StarGranted and
      // TraitPlaying components only through them.
      this.pathsProvider = com.google.android.play.core.internal.UserCeilingDistorted.PanesInvertThumbnail(new PathsProvideArbitrary(this.sobriquetProvider, this.bleedSiblingA, this.bleedSiblingB, this.firesSmallerProvider, this.nsCurlingProvider));
      this.faceLenientProvider = com.google.android.play.core.internal.UserCeilingDistorted.PanesInvertThumbnail(new FaceLenientInstrument(this.sobriquetProvider));
      this.msLegibleProvider = com.google.android.play.core.internal.UserCeilingDistorted.PanesInvertThumbnail(new MsLegibleSatisfied(this.sobriquetProvider));
      this.callScreensProvider = com.google.android.play.core.internal.UserCeilingDistorted.PanesInvertThumbnail(new CallScreensPortraits(this.sobriquetProvider, this.bleedSiblingA, this.touchArabicProvider, this.laClientProvider, this.firesSmallerProvider, this.commonProvider, this.nsCurlingProvider));
      this.timeMutableProvider = com.google.android.play.core.internal.UserCeilingDistorted.PanesInvertThumbnail(new TimeMutableFilenames(this.sobriquetProvider, this.bleedSiblingA));
      this.ultraElasticProvider = com.google.android.play.core.internal.UserCeilingDistorted.PanesInvertThumbnail(new UltraElasticSpotlight(this.sobriquetProvider, this.bleedSiblingA, this.touchArabicProvider, this.laClientProvider, this.firesSmallerProvider));
      // pressReused depends only on placeholder A, and retTimers then takes pressReused, so
      // retTimers also reaches A's later target.
      this.pressReusedProvider = com.google.android.play.core.internal.UserCeilingDistorted.PanesInvertThumbnail(new PressReusedAccessible(this.bleedSiblingA));
      this.retTimersProvider = com.google.android.play.core.internal.UserCeilingDistorted.PanesInvertThumbnail(new RetTimersRecorded(this.touchArabicProvider, this.sobriquetProvider, this.pressReusedProvider, this.commonProvider));
      // copSurface gathers the most inputs here and receives A unbound; B's target then takes
      // copSurface, which is one edge of the cycle.
      this.copSurfaceProvider = com.google.android.play.core.internal.UserCeilingDistorted.PanesInvertThumbnail(new CopSurfaceDecomposed(this.touchArabicProvider, this.bleedSiblingA, this.pathsProvider, this.faceLenientProvider, this.msLegibleProvider, this.callScreensProvider, this.timeMutableProvider, this.ultraElasticProvider, this.retTimersProvider));
      this.growDialogProvider = com.google.android.play.core.internal.UserCeilingDistorted.PanesInvertThumbnail(GrowDialogAlignment.MenLargerReusable());
      this.icyUpdateProvider = com.google.android.play.core.internal.UserCeilingDistorted.PanesInvertThumbnail(IcyUpdateImproper.MenLargerReusable());
      // The two deferred providers are bound here, after their dependents were created.
      com.google.android.play.core.internal.BleedSiblingEquestrian.MenLargerReusable(this.bleedSiblingB, com.google.android.play.core.internal.UserCeilingDistorted.PanesInvertThumbnail(new StarGrantedDeciliter(this.adjustingProvider, this.touchArabicProvider, this.copSurfaceProvider, this.bleedSiblingA, this.firesSmallerProvider, this.growDialogProvider, this.laClientProvider, this.icyUpdateProvider, this.nsCurlingProvider)));
      // Built after B is bound and before A is bound, because A's target on the next line takes
      // this provider.
      this.needToggleProvider = com.google.android.play.core.internal.UserCeilingDistorted.PanesInvertThumbnail(new NeedToggleCharacters(this.warnPrefixProvider, this.bleedSiblingB, this.firesSmallerProvider, this.adjustingProvider, this.standSpatialProvider, this.laClientProvider, this.nsCurlingProvider));
      // Binding A last closes the cycle: TraitPlayingScrolled needs needToggle, which needs B,
      // whose StarGrantedDeciliter needs copSurface and A itself; for this reason B is bound first
      // and needToggle is built between the two bindings.
      com.google.android.play.core.internal.BleedSiblingEquestrian.MenLargerReusable(this.bleedSiblingA, com.google.android.play.core.internal.UserCeilingDistorted.PanesInvertThumbnail(new TraitPlayingScrolled(this.adjustingProvider, this.expungeProvider, this.needToggleProvider)));
      this.stakeScoringProvider = com.google.android.play.core.internal.UserCeilingDistorted.PanesInvertThumbnail(new com.google.android.play.core.splitinstall.StakeScoringAscended(this.adjustingProvider));
      // Receives both placeholders already bound, unlike the components created earlier.
      this.butAffineProvider = com.google.android.play.core.internal.UserCeilingDistorted.PanesInvertThumbnail(new ButAffineEviction(this.sobriquetProvider, this.bleedSiblingA, this.bleedSiblingB, this.stakeScoringProvider, this.touchArabicProvider, this.firesSmallerProvider, this.growDialogProvider, this.laClientProvider, this.commonProvider, this.nsCurlingProvider));
      this.dogSlashedProvider = com.google.android.play.core.internal.UserCeilingDistorted.PanesInvertThumbnail(new DogSlashedRepresentation(this.butAffineProvider, this.adjustingProvider));
      this.keepGoldenProvider = com.google.android.play.core.internal.UserCeilingDistorted.PanesInvertThumbnail(new KeepGoldenMebibytes(this.adjustingProvider));
      // Last provider built; MenLargerReusable below reads it, while zza reads dogSlashed, which
      // shares the butAffine dependency.
      this.pureFusionProvider = com.google.android.play.core.internal.UserCeilingDistorted.PanesInvertThumbnail(new PureFusionTranslations(this.adjustingProvider, this.sobriquetProvider, this.butAffineProvider, this.keepGoldenProvider));
   }

   @Override
   public final void MenLargerReusable(AssetPackExtractionService service) {
      // Injects into the service's RingResizeConjugate field the object that pureFusion produces,
      // cast to AsFollowDeletion; an object of any other type fails with ClassCastException.
      service.RingResizeConjugate = (AsFollowDeletion)this.pureFusionProvider.zza();
   }

   @Override
   public final SwashLengthProviders_2 zza() {
      // Returns whatever dogSlashed produces, cast to SwashLengthProviders_2; both placeholders
      // are bound by the time this can be called, since the constructor has completed.
      return (SwashLengthProviders_2)this.dogSlashedProvider.zza();
   }
}
