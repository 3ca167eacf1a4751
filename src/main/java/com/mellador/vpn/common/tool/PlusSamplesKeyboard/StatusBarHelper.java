/*
 * Adjusts an activity window's status bar. It can let content run under the bar by dropping the
 * top system-window inset, set or animate the bar color, switch the bar to dark icons on a white
 * background, and toggle fullscreen flags while shifting an optional toolbar down by the status
 * bar height. The dark-icon path tries two vendor-specific reflection hooks in turn and falls back
 * to the platform light-status-bar flag only when both fail. The status bar height is read from
 * the platform dimension resource and kept in a static field shared by all callers.
 */
package com.mellador.vpn.common.tool.PlusSamplesKeyboard;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarHelper {

    /**
     * Cached status bar height in pixels; -1 means it has not been read yet.
     */
    private static int statusBarHeight = -1;

    public static void setTranslucent(final Window window, boolean makeTranslucent) {

        View decorView = window.getDecorView();
        if (makeTranslucent) {
            // The listener keeps the left, right and bottom insets and zeroes only the top one.
            decorView.setOnApplyWindowInsetsListener((v, insets) -> {
                // 先交给视图默认处理 insets
                WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                // 将顶部 inset 置为 0，内容延伸到状态栏下方
                return defaultInsets.replaceSystemWindowInsets(defaultInsets.getSystemWindowInsetLeft(), 0, defaultInsets.getSystemWindowInsetRight(), defaultInsets.getSystemWindowInsetBottom());
            });
        } else {
            // Null removes the listener, so the decor view applies insets the default way again.
            decorView.setOnApplyWindowInsetsListener(null);
        }

        // Requests a new inset pass, so the change shows without waiting for some later layout.
        ViewCompat.requestApplyInsets(decorView);

    }


    @TargetApi(21)
    public static void setStatusBarDarkMode(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Each vendor hook returns true only when its reflection succeeded, so the else-if
            // chain picks the first one that works on this device. Below API 23, with neither hook
            // working, nothing changes.
            if (setMiuiStatusBarDarkMode(window, true)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.setStatusBarColor(Color.WHITE);
                }
            } else if (setMeizuStatusBarDarkIcon(window, true)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.setStatusBarColor(Color.WHITE);
                }

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.setStatusBarColor(Color.WHITE);
                // This sets the visibility to exactly this one flag and replaces any other system
                // UI flags set on the decor view.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);// 设置状态栏黑色字体
            }
        }
    }

    public static void setStatusBarColor(final Window window, int color , boolean animation) {
        final WindowManager.LayoutParams winParams = window.getAttributes();
        // FLAG_FULLSCREEN is 1024, so this tests whether the flag is set; a fullscreen window gets
        // a transparent bar whatever color was passed in.
        if ((winParams.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 1024) {
            color = Color.TRANSPARENT;
        }
        // The window must draw system bar backgrounds for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if(animation){
            int startColor = window.getStatusBarColor();
            // ArgbEvaluator blends each channel separately over 200 ms from the current color;
            // halfway from white to black, for example, gives mid grey.
            ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, color);
            animator.addUpdateListener(animation2 -> window.setStatusBarColor((Integer) animation2.getAnimatedValue()));
            animator.setDuration(200).setStartDelay(0);
            animator.start();
        }
        else {
            window.setStatusBarColor(color);
        }
    }



    /**
     * 设置魅族手机状态栏darkIcon
     */
    public static boolean setMeizuStatusBarDarkIcon(Window window, boolean isLightFont) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Both fields are looked up by name. Where LayoutParams lacks them,
                // getDeclaredField throws, the catch leaves result false, and the caller moves on
                // to the next option.
                Field field = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                field.setAccessible(true);
                darkFlag.setAccessible(true);
                int bit = field.getInt(null);
                int value = darkFlag.getInt(lp);
                // Example: true turns a value of 0b0101 with bit 0b0010 into 0b0111, and false
                // turns 0b0111 back into 0b0101.
                if (isLightFont) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                darkFlag.setInt(lp, value);
                // Writing the changed LayoutParams back is what makes the window apply the new
                // bit.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * 设置MIUI darkMode
     */

    public static boolean setMiuiStatusBarDarkMode(Window window, boolean isLight) {
        boolean result = false;
        if (window != null) {
            Class<? extends Window> c = window.getClass();
            try {
                // The class is loaded by name, so where it does not exist the lookup throws and
                // the method returns false. The field is static, so the object passed to getInt is
                // ignored.
                Class<?> flagClazz = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                int darkModeFlag = flagClazz.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(flagClazz);
                Method m = c.getMethod("setExtraFlags", int.class, int.class);
                // Both calls pass the flag as the second argument; the first argument is the flag
                // to turn dark mode on, or 0 to turn it off.
                if (isLight) {
                    m.invoke(window, darkModeFlag, darkModeFlag);//黑色字体
                } else {
                    m.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {
            }
        }
        return result;
    }


    public static void setFullScreen(Window window , boolean fullScreen , Context context , @Nullable View toolbar) {
        // Both window flags are added or cleared together, and the toolbar margin follows the same
        // switch.
        if (!fullScreen) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            applyToolbarTopMargin(toolbar, context, false);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            applyToolbarTopMargin(toolbar, context, true);
        }
        // Every call ends here, whichever way fullscreen was switched.
        setStatusBarDarkMode(window);
    }

    private static int getStatusBarHeight(Context context) {
        // Only a successful read replaces -1. While the resource cannot be found, the lookup runs
        // again on each call and -1 is returned.
        if (statusBarHeight != -1) {
            return statusBarHeight;
        }
        // 获得状态栏高度ResourceId
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // 根据ResourceId获取状态栏高度
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    private static void applyToolbarTopMargin(@Nullable View toolbar, Context context, boolean show) {
        if (toolbar == null) {
            return;
        }
        if (show) {
            // 获取状态栏高度，并应用到Toolbar的topMargin上
            int statusBarHeight = getStatusBarHeight(context);
            // The cast requires the toolbar's layout params to be MarginLayoutParams; any other
            // type throws ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
            // Setting the params again makes the changed margin take part in a new layout pass.
            toolbar.setLayoutParams(layoutParams);
        } else {
            // 取消状态栏占用的空间
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
            layoutParams.topMargin = 0;
            toolbar.setLayoutParams(layoutParams);
        }
    }
}
