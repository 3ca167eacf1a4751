/*
 * Runs countdowns on views by sharing one CountDownTask per tick interval, and tracks which task
 * each view is bound to. start gets or creates the task for an interval, binds the view to it,
 * then hands that task the view, duration and listener. Two maps are shared state: tasks by
 * interval and tasks by view id. Both are created lazily and changed under the manager's lock.
 * Once no view remains bound, every task is cancelled and both maps are cleared.
 */
package NortaDor.HumanInvertThumbnail.MenLargerReusable.BezelEraserCompression;

import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CountDownManager{

	/**
	 * Uses time since boot, so a countdown does not jump when the wall clock is changed.
	 */
	public static long now() {
		return SystemClock.elapsedRealtime();
	}
	
	private static final String TAG = "CountDownTask";
	
	private static CountDownManager instance;
	//一组view 关联同一个数据 可以直接刷新。
	private volatile Map<Long,CountDownTask> taskByInterval;
	private volatile SparseArray<CountDownTask> taskByViewId;
	
	/**
	 * Looks up the task bound to the view's id and unbinds it, returning it, or null when none was
	 * bound.
	 */
	private CountDownTask removeTaskForView(View imageView) {
		CountDownTask task = null;
		int id = new ViewAware(imageView).getViewId();
		if(taskByViewId != null){
			synchronized(this) {
				task = taskByViewId.get(id);
				if(task != null) {
					taskByViewId.remove(id);
				}
			}
		}
		return task;
	}
	
	/**
	 * Returns the previously bound task. If it is the same task nothing changes; otherwise the
	 * view is detached from it before the new task is stored.
	 */
	private CountDownTask bindTask(View imageView,CountDownTask task) {
		CountDownTask oldTask = null;
		if(taskByViewId == null) {
			synchronized(this) {
				if(taskByViewId == null) {
					taskByViewId = new SparseArray<CountDownTask>();
				}
			}
		}
		int id = new ViewAware(imageView).getViewId();
		synchronized(this) {
			oldTask = taskByViewId.get(id);
			if(oldTask == task) {
				return oldTask;
			}else{
				if(oldTask != null) {
					oldTask.detachView(imageView);
				}
				taskByViewId.append(id, task);
			}
		}
		return oldTask;
	}
	
	public static CountDownManager getInstance() {
		if(instance == null) {
			instance = new CountDownManager();
		}
		return instance;
	}

    protected CountDownTask removeTask(long interval) {
		if(taskByInterval != null) {
			synchronized (this) {
				return taskByInterval.remove(interval);
			}
		}
		return null;
	}
    
    public CountDownTask getTask(long interval) {
    	return obtainTask(interval, false);
    }
    
	/**
	 * For example, two views started with interval 1000 share one task, and each is given its own
	 * duration and listener.
	 */
	public CountDownManager start(View imageView,long millis,long interval,CountDownTask.Listener countDownListener) {
		CountDownTask task = obtainTask(interval, true);
		bindTask(imageView, task);
		task.init(imageView,millis, countDownListener);
		return this;
	}
	
	/**
	 * Returns a new list in insertion order, or null instead of an empty list when there are no
	 * tasks.
	 */
	public List<CountDownTask> getAllTasks(){
		List<CountDownTask> countDownTasks = null;
		if(taskByInterval != null) {
			synchronized(this) {
				Collection<CountDownTask> countDownTasks_ = taskByInterval.values();
				for(CountDownTask task : countDownTasks_) {
					if(countDownTasks == null) {
						countDownTasks = new ArrayList<CountDownTask>();
					}
					countDownTasks.add(task);
				}
			}
		}
		return countDownTasks;
	}
	
	public void cancelAll() {
		if(taskByInterval != null) {
			synchronized(this) {
				Collection<CountDownTask> countDownTasks_ = taskByInterval.values();
				for(CountDownTask task : countDownTasks_) {
					if(task != null) {
						task.cancel();
					}
				}
				taskByInterval.clear();
			}
		}
		if(taskByViewId != null) {
			synchronized(this) {
				taskByViewId.clear();
			}
		}
	}

	/**
	 * With init false this only looks up, giving null for an unknown interval; with init true a
	 * missing task is created and stored.
	 */
	protected CountDownTask obtainTask(long interval, boolean init) {
		CountDownTask task = null;
		if(init) {
			if(taskByInterval == null) {
				synchronized (this) {
					if(taskByInterval == null) {
						taskByInterval = Collections.synchronizedMap(new LinkedHashMap<Long, CountDownTask>());
					}
				}
			}
			synchronized(this) {
				task = taskByInterval.get(interval);
				if(task == null) {
					task = new CountDownTask(interval);
					taskByInterval.put(interval, task);
				}
			}
		}else{
			if(taskByInterval != null) {
				task = taskByInterval.get(interval);
			}
		}
		return task;
	}
	
	public void cancelForView(View imageView) {
		CountDownTask oldTask = removeTaskForView(imageView);
		boolean listEmpty = false;
		if(taskByViewId != null) {
			synchronized(this) {
				listEmpty = taskByViewId.size() == 0;
			}
		}
		// An empty view map means the last bound view was just removed, so every task is stopped.
		if(listEmpty) {
			cancelAll();
		}else{
			if(oldTask != null) {
				oldTask.detachView(imageView);
			}
		}
	}
	
	protected void cancelTask(long intervalTime) {
		CountDownTask task = removeTask(intervalTime);
		if(task != null) {
			task.cancel();
		}
	}
}
