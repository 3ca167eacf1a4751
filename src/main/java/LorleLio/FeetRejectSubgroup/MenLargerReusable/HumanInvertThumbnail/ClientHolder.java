/*
 * Builds three fixed pools of six threads each through EasyThread when the class loads, and shares
 * them with every caller through static getters. All three pools are named and given priority 10.
 * Only the normal pool attaches ThreadPriorityCallback, whose onStart lowers the thread that calls
 * it to Android's background priority.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail;

import com.lzh.easythread.EasyThread;

public final class ClientHolder {

  /*
   * 一般任务
   */
  private static final EasyThread telsavioNormalClient =
		  EasyThread.Builder
          .createFixed(6)
          .setName("telsavio_normal")
          .setPriority(10)
          .setCallback(new ThreadPriorityCallback())
          .build();

  /*
   * 高优先级请求
   */
  private static final EasyThread telsavioClient =
		  EasyThread.Builder
          .createFixed(6)
          .setName("telsavio")
          .setPriority(10)
          .build();

  private static final EasyThread httpClient =
		  EasyThread.Builder
          .createFixed(6)
          .setName("http")
          .setPriority(10)
          .build();

  public static EasyThread getTelsavioClient() {
    return telsavioClient;
  }

  public static EasyThread getHttpClient() {
    return httpClient;
  }

  /**
   * ImageLoaderHelper.preloadUrl submits its download tasks to this pool.
   */
  public static EasyThread getTelsavioNormalClient() {
    return telsavioNormalClient;
  }

  /**
   * 将线程优先级降为后台
   */
  private static class ThreadPriorityCallback
          implements com.lzh.easythread.Callback {

    @Override
    public void onStart(final String threadId) {
      // The one-argument setThreadPriority changes the calling thread, so the change applies to
      // whichever thread runs onStart.
      android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
    }

    @Override
    public void onCompleted(final String threadId) {
    }

    @Override
    public void onError(final String threadId, final Throwable throwable) {
    }

  }
}
