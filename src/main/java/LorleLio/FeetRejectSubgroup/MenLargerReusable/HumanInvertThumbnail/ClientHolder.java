package LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail;

import LorleLio.CoderSortedColleague.MenLargerReusable.PlusSamplesKeyboard;

/**
 * Three clients, each built once when the class loads and each under its own name. Only the normal
 * client gets the priority callback.
 */
public final class ClientHolder {

  /*
   * 一般任务
   */
  private static final PlusSamplesKeyboard telsavioNormalClient =
		  PlusSamplesKeyboard.PanesInvertThumbnail_2
          .LorleLio(6)
          .HighDiamondDecorative("telsavio_normal")
          .BezelEraserCompression(10)
          .DateUnsavedRomanian(new ThreadPriorityCallback())
          .MenLargerReusable();

  /*
   * 高优先级请求
   */
  private static final PlusSamplesKeyboard telsavioClient =
		  PlusSamplesKeyboard.PanesInvertThumbnail_2
          .LorleLio(6)
          .HighDiamondDecorative("telsavio")
          .BezelEraserCompression(10)
          .MenLargerReusable();

  private static final PlusSamplesKeyboard httpClient =
		  PlusSamplesKeyboard.PanesInvertThumbnail_2
          .LorleLio(6)
          .HighDiamondDecorative("http")
          .BezelEraserCompression(10)
          .MenLargerReusable();

  public static PlusSamplesKeyboard getTelsavioClient() {
    return telsavioClient;
  }

  public static PlusSamplesKeyboard getHttpClient() {
    return httpClient;
  }

  public static PlusSamplesKeyboard getTelsavioNormalClient() {
    return telsavioNormalClient;
  }

  /**
   * 将线程优先级降为后台
   */
  private static class ThreadPriorityCallback
          implements LorleLio.CoderSortedColleague.MenLargerReusable.LorleLio_2 {

    /**
     * setThreadPriority without a thread id changes the calling thread, so whichever thread
     * invokes this hook drops to background priority.
     */
    @Override
    public void LorleLio(final String threadId) {
      android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
    }

    @Override
    public void MenLargerReusable(final String threadId) {
    }

    @Override
    public void PanesInvertThumbnail(final String threadId, final Throwable throwable) {
    }

  }
}
