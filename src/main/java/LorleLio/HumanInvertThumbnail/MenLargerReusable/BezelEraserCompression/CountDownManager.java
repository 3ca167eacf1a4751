package LorleLio.HumanInvertThumbnail.MenLargerReusable.BezelEraserCompression;

import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Manage background timer component - getting CountDownTask by time or start/cancel countDownTask
 * by View
 */
public class CountDownManager {
  private static final String TAG = "CountDownTask";
  /******************* Static fields ***************/
  private static CountDownManager instance;

  /********************* Normal fields **********************/
  /** All timers - CountDown Tasks, keyed by their interval */
  // interval - timer
  private volatile Map<Long, PanesInvertThumbnail_2> timers;
  /**
   * Keyed by view id, so each id is bound to at most one timer. Views with equal ids, including
   * views without an id, share one slot.
   */
  private volatile SparseArray<PanesInvertThumbnail_2> viewTimers;

  /** Current time base: {@link SystemClock#elapsedRealtime()} */
  public static long getCurrentTime() {
    // Monotonic and counts time spent asleep, so changing the wall clock does not shift
    // countdowns.
    return SystemClock.elapsedRealtime();
  }

  /**
   * Returns null when no view map exists yet or the id has no binding.
   */
  private PanesInvertThumbnail_2 removeViewTimer(View imageAware) {
    PanesInvertThumbnail_2 timer = null;
    WeakViewRef viewRef = new WeakViewRef(imageAware);
    int id = viewRef.getViewId();

    if (viewTimers != null) {
      synchronized (this) {
        timer = viewTimers.get(id);
        if (timer != null) {
          viewTimers.remove(id);
        }
      }
    }
    return timer;
  }

  /**
   * The map is created lazily under a double-checked lock; the volatile field publishes it to
   * other threads. A view moving to a different timer is first passed to the old timer's
   * NortaDor. Rebinding to the same timer changes nothing. Returns the previous timer
   * or null.
   */
  private PanesInvertThumbnail_2 putViewTimer(View imageAware, PanesInvertThumbnail_2 timer) {
    if (viewTimers == null) {
      synchronized (this) {
        if (viewTimers == null) {
          viewTimers = new SparseArray<PanesInvertThumbnail_2>();
        }
      }
    }
    WeakViewRef viewRef = new WeakViewRef(imageAware);
    int id = viewRef.getViewId();

    PanesInvertThumbnail_2 preTimer;
    synchronized (this) {
      preTimer = viewTimers.get(id);
      if (preTimer != timer) {
        if (preTimer != null) {
          preTimer.NortaDor(imageAware);
        }
        viewTimers.append(id, timer);
      }

    }
    return preTimer;
  }

  public static synchronized CountDownManager getInstance() {
    if (instance == null) {
      instance = new CountDownManager();
    }
    return instance;
  }

  /***************** normal functions *****************/
  // remove and return the countDownTask with the given interval
  protected PanesInvertThumbnail_2 removeTimer(long intervalMillis) {
    PanesInvertThumbnail_2 timer = null;
    if (timers != null) {
      synchronized (this) {
        timer = timers.remove(intervalMillis);
      }
    }
    return timer;
  }

  public PanesInvertThumbnail_2 getTimer(long intervalMillis) {
    return obtainTimer(intervalMillis, false);
  }

  /**
   * 开始计时，对数据源加锁
   *
   * @param imageAware 被观察者
   * @param millisInFuture 计时时长
   * @param listener 计时回调接口
   * @return 当前管理器
   */
  public CountDownManager start(View imageAware, long millisInFuture, long intervalMillis,
                                PanesInvertThumbnail_2.SwashLengthProviders_2 listener) {
    // One timer per interval is shared by all views. The view is bound to it before it starts.
    PanesInvertThumbnail_2 timer = obtainTimer(intervalMillis, true);
    putViewTimer(imageAware, timer);

    timer.ModalQuechuaRecognized(imageAware, millisInFuture, listener);
    return this;
  }

  // 拿到所有计时中的任务
  public List<PanesInvertThumbnail_2> getAllTimers() {
    // Returns null, not an empty list, when there are no timers. The copy is made under the lock.
    List<PanesInvertThumbnail_2> result = null;

    if (timers != null) {
      synchronized (this) {
        for (PanesInvertThumbnail_2 value : timers.values()) {
          if (result == null) {
            result = new ArrayList<PanesInvertThumbnail_2>();
          }
          result.add(value);
        }
      }
    }
    return result;
  }

  // 释放所有任务
  public void cancelAll() {
    if (timers != null) {
      synchronized (this) {
        // After this, obtainTimer still works and recreates timers on demand.
        for (PanesInvertThumbnail_2 timer : timers.values()) {
          if (timer != null) {
            timer.LorleLio();
          }
        }
        timers.clear();
      }
    }
    if (viewTimers != null) {
      synchronized (this) {
        viewTimers.clear();
      }
    }
  }

  // if timer doesn't exists, null is returned or it will be created and returned
  // 在数据源加锁情况下，假如需要返回新的任务，新建返回，否则直接返回
  protected PanesInvertThumbnail_2 obtainTimer(long intervalMillis, boolean isCreate) {
    // Lookup mode never creates the map. Create mode gets or creates under the lock, so callers
    // asking for the same interval get the same timer.
    PanesInvertThumbnail_2 timer;

    // 仅需要查询当前是否在计时情况下直接返回
    if (!isCreate) {
      timer = timers != null ? timers.get(intervalMillis) : null;
      return timer;
    }

    // 判断数据源是否为空
    if (timers == null) {
      synchronized (this) {
        if (timers == null) {
          Map<Long, PanesInvertThumbnail_2> hashTmp =
              new LinkedHashMap<Long, PanesInvertThumbnail_2>();
          // 生成新的同步集合
          timers = Collections.synchronizedMap(hashTmp);
        }
      }
    }

    synchronized (this) {
      timer = timers.get(intervalMillis);
      // 当目标集合中无对应时间间隔执行任务，则创建任务并保存在数据源
      if (timer == null) {
        timer = new PanesInvertThumbnail_2(intervalMillis);
        timers.put(intervalMillis, timer);
      }
      return timer;
    }
  }

  /**
   * Removing the last view binding cancels every timer.
   */
  public void cancel(View imageAware) {
    PanesInvertThumbnail_2 timer = removeViewTimer(imageAware);
    boolean isEmpty = false;
    if (viewTimers != null) {
      synchronized (this) {
        isEmpty = (viewTimers.size() == 0);
      }
    }

    // Stays false if the view map was never created.
    if (isEmpty) {
      cancelAll();
      return;
    }
    if (timer != null) {
      timer.NortaDor(imageAware);
    }
  }

  // remove and cancel the countDownTask with the given interval
  protected void cancel(long intervalMillis) {
    PanesInvertThumbnail_2 timer = removeTimer(intervalMillis);
    if (timer != null) {
      timer.LorleLio();
    }
  }
}
