/*
 * Builds the list of share channels and carries out a share on one of them. refreshShareItems
 * starts a worker thread that calls loadShareItems. That fills the static shareItems once from
 * resource arrays, matches each entry against installed ACTION_SEND handlers, and hands the kept
 * entries to registered listeners on that thread. shareWithItem takes one entry, formats the share
 * text around the link from ShareLinkBuilder, and sends it to the clipboard, SMS, an app-specific
 * intent, a chooser or ShareIntentResolver. shareItems and handledItemNames are static state
 * filled by the loader and read later by shareToOthers, so loading must happen before a "more"
 * share to exclude the configured apps.
 */
package com.mellador.vpn.common.more.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Telephony;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.world.wonder.vpn.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ShareHelper {
    public static final String CHANNEL_COPY = "copy";
    public static final String CHANNEL_MAIL = "mail";
    public static final String CHANNEL_MORE = "more";
    public static final String CHANNEL_SMS = "sms";
    /**
     * Substrings matched against package and activity names to decide which installed apps count
     * as mail clients for CHANNEL_MAIL entries.
     */
    private static final ArrayList<String> mailPackages = new ArrayList<>();

    /**
     * Configured entries, built once by ensureShareItemsLoaded and reused by every later load;
     * clearShareItems empties it so the next load rebuilds it from resources.
     */
    private static List<ShareItem> shareItems;
    /**
     * First field of each configured entry; shareToOthers drops any resolved activity whose name
     * contains one of these, so those apps are not offered again in the generic chooser.
     */
    private static final List<String> handledItemNames;
    /**
     * Set while a worker thread is loading; a refresh started meanwhile returns at once instead of
     * loading a second time.
     */
    private static boolean isRefreshing;
    /**
     * Set for the duration of shareToOthers so a repeated call while a chooser is being built
     * returns without doing anything.
     */
    private static boolean isSharing;
    /**
     * Stays null until the first addListener call; notifyListeners and removeListener treat null
     * as "no listeners".
     */
    private static List<ValueListener<List<ShareItem>>> listeners;

    public static final String FACEBOOK_SHARE_HANDLER = "com.facebook.composer.shareintent.ImplicitShareIntentHandler";
    public static final String HIKE_COMPOSE_ACTIVITY = "com.bsb.hike.ui.ComposeChatActivity";
    public static final String IMO_SHARING_ACTIVITY = "com.imo.android.imoim.activities.SharingActivity";
    public static final String LINE_PACKAGE = "jp.naver.line.android";

    public static final String MESSENGER_INTENT_HANDLER = "com.facebook.messenger.intents.ShareIntentHandler";
    public static final String MMS_PACKAGE = "com.android.mms";
    public static final String RESOURCE_URI_PREFIX = "android.resource://";
    public static final String SLASH = "/";
    public static final String TELEGRAM_PACKAGE = "org.telegram.messenger";
    public static final String TWITTER_DM_ACTIVITY = "com.twitter.android.DMActivity";
    public static final String TWITTER_PACKAGE = "com.twitter.android";

    public static final String WHATSAPP_CONTACT_PICKER = "com.whatsapp.ContactPicker";
    /**
     * Field layout limits for one entry array: at least 5 fields, index 4 is the enable flag, and
     * a 6th field (index 5) is an optional drawable resource.
     */
    private static final int ICON_FIELD_MIN_LENGTH = 6;
    private static final int MIN_ITEM_FIELDS = 4;
    private static final int REQUIRED_ITEM_FIELDS = 5;

    static {
        shareItems = new ArrayList<>();
        handledItemNames = new ArrayList<>();
        mailPackages.add("com.android.mail");
        mailPackages.add("com.android.email");
        mailPackages.add("com.google.android.gm");
        listeners = null;
    }

    /**
     * 发送短信
     *
     * @param context 上下文
     * @param channel 渠道
     * @param url     内容
     */
    private static void sendSms(@NonNull Context context, String channel, String url) {
        // Only CHANNEL_SMS does anything; any other channel value returns without starting an
        // activity.
        if (CHANNEL_SMS.equals(channel)) {
            Uri uri = Uri.parse("smsto:");
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            try {
                // 4.4 及以上优先使用系统默认短信应用
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Can be null when no default SMS app is set; the intent is then left unpinned
                    // and the system resolves the smsto: URI itself.
                    String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(context);
                    if (defaultSmsPackageName != null) {
                        intent.setPackage(defaultSmsPackageName);
                    }
                    intent.putExtra("sms_body", url);
                    context.startActivity(intent);
                } else {
                    intent.putExtra("sms_body", url);
                    context.startActivity(intent);
                }
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(context, R.string.invite_no_sms_client, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static void shareToLine(Activity activity, Bitmap bitmap, String title, String message) {
        ComponentName componentName = new ComponentName("jp.naver.line.android",
                "jp.naver.line.android.activity.selectchat.SelectChatActivity");
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        if (bitmap != null) {
            // insertImage stores the bitmap in the shared image store and returns its URI as a
            // string, or null on failure; an empty result falls back to a text-only share.
            String localPath = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, null,
                    null);
            if (!TextUtils.isEmpty(localPath)) {
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(localPath));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("image/*");
            } else {
                intent.setType("text/plain");
            }
        } else {
            intent.setType("text/plain");
        }
        // Subject and text are added in every case, so an image share still carries the message.
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.setComponent(componentName);
        activity.startActivity(Intent.createChooser(intent, activity.getTitle()));
    }

    public static Uri getCreditImageUri(Context context, int imgId) {
        // 资源图片不能直接生成文件 uri，这里拷贝到图片目录下
        String baseDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/";
        String fileName = "img_credit_share.png";
        File imgFile = new File(baseDir + fileName);
        if (!imgFile.exists()) {
            FileOutputStream out = null;
            try {
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), imgId);
                out = new FileOutputStream(imgFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                bitmap.recycle();
            } catch (Exception e) {
                // A partly written file is deleted so the exists() check does not hand it out on
                // the next call.
                imgFile.delete();
                return null;
            } finally {
                try {
                    if (null != out) {
                        out.close();
                    } else {
                        // Null only when the output stream never opened.
                        return null;
                    }
                } catch (Exception e) {
                }
            }
        }

        return Uri.fromFile(imgFile);
    }

    public static void shareToTelegram(Activity activity, Bitmap bitmap, String title, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage("org.telegram.messenger");
        if (bitmap != null) {
            String localPath = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, null,
                    null);
            if (!TextUtils.isEmpty(localPath)) {
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(localPath));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("image/*");
            } else {
                intent.setType("text/plain");
            }
        } else {
            intent.setType("text/plain");
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        activity.startActivity(Intent.createChooser(intent, activity.getTitle()));
    }

    public static boolean hasFacebookShareApp(Context context) {
        boolean hasFacebook = false;
        Intent managerIntent = new Intent(Intent.ACTION_SEND);
        // Lists activities for a bare ACTION_SEND intent via ShareIntentResolver; the loop returns
        // true at the first one whose resolved activity name contains the package prefix.
        List<ResolveInfo> resInfos = ShareIntentResolver.PanesInvertThumbnail(context,
                managerIntent, 0);

        for (ResolveInfo info : resInfos) {
            String activityName = resolveActivityName(info);
            if (activityName.contains("com.facebook")) {
                hasFacebook = true;
                break;
            }
        }
        return hasFacebook;
    }

    /**
     * 通知观察者 shareItems更新了
     */
    private static void notifyListeners(List<ShareItem> items) {
        if (listeners == null) {
            return;
        }
        // The list is a CopyOnWriteArrayList, so iteration runs over a snapshot and an add or
        // remove during notification does not throw ConcurrentModificationException; items may be
        // null when nothing is configured.
        for (ValueListener<List<ShareItem>> listener : listeners) {
            listener.MenLargerReusable(items);
        }
    }

    /**
     * 项item名称是否已经处理
     */
    private static boolean containsHandledName(@NonNull String activityName) {
        boolean contains = false;
        // Substring match rather than equality: a handled name "x" matches the activity "a.x.Foo".
        for (String name : handledItemNames) {
            if (activityName.contains(name)) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    private static String appendUrl(String url, String utmCampaign) {
        String s;
        if (!TextUtils.isEmpty(utmCampaign)) {
            // Example: appendUrl("u", "c") returns "u c"; a null or empty campaign returns the url
            // unchanged.
            s = url + " " + utmCampaign;
        } else {
            s = url;
        }
        return s;
    }

    private static void shareToItem(@NonNull Context context, ShareItem item, Uri imgUri, String url) {
        Intent intent = createShareIntent(context, imgUri, url);
        ResolveInfo info = item.NortaDor();
        // A mail entry is launched here only when its resolved package contains one of
        // mailPackages; otherwise it falls through to the generic launch below.
        if (item.PanesInvertThumbnail().equals(CHANNEL_MAIL) && info != null) {
            for (String packageName : mailPackages) {
                if (info.activityInfo.packageName.contains(packageName)) {
                    ShareIntentResolver.LorleLio(context, intent, info);
                    return;
                }
            }
        }
        if (info != null) {
            // With no resolved info nothing is launched and no message is shown.
            ShareIntentResolver.LorleLio(context, intent, info);
        }
    }

    public static void refreshShareItems(@NonNull final Context context) {
        new Thread(() -> {
            // A second refresh started while one is loading returns here, so listeners receive one
            // result per load.
            if (isRefreshing) {
                return;
            }
            isRefreshing = true;
            // Listeners run on this worker thread, and the list passed may be null.
            notifyListeners(loadShareItems(context));
            isRefreshing = false;
        }).start();
    }

    /**
     * Synchronized on the class, the same lock ensureShareItemsLoaded uses, so two loads never
     * build or walk shareItems at the same time.
     */
    private static synchronized List<ShareItem> loadShareItems(Context context) {
        ensureShareItemsLoaded(context);
        if (shareItems == null || shareItems.size() == 0) {
            // Returns null rather than an empty list when no entry is configured or enabled.
            return null;
        }
        List<ShareItem> newItems = new ArrayList<>();
        // A text/plain ACTION_SEND intent with empty text is used only to discover installed
        // handlers, not to share.
        Intent intent = createShareIntent(context, null, "");
        // app 是否安装
        List<ResolveInfo> allInstalledItems = ShareIntentResolver.PanesInvertThumbnail(context,
                intent, 0);
        for (ShareItem item : shareItems) {
            for (ResolveInfo info : allInstalledItems) {
                String activityName = resolveActivityName(info);
                // Mail entries have no break, so each matching mail app overwrites the entry's
                // fields and the last match in allInstalledItems wins; other entries stop at the
                // first activity whose name contains their PanesInvertThumbnail value.
                if (CHANNEL_MAIL.equals(item.PanesInvertThumbnail())) {
                    // mail图标的处理
                    boolean bFind = false;
                    for (String mailName : mailPackages) {
                        if (activityName.contains(mailName)) {
                            bFind = true;
                            break;
                        }
                    }
                    if (bFind) {
                        item.BezelEraserCompression(info.loadIcon(context.getPackageManager()));
                        item.FeetRejectSubgroup(info.loadLabel(context.getPackageManager()).toString());
                        item.TunesPrefersMebibytes(info);
                    }
                } else if (activityName.contains(item.PanesInvertThumbnail())) {
                    item.BezelEraserCompression(info.loadIcon(context.getPackageManager()));
                    item.FeetRejectSubgroup(info.loadLabel(context.getPackageManager()).toString());
                    item.TunesPrefersMebibytes(info);
                    break;
                }
            } // for
            // The copy, more and MMS entries get their text from localized strings, replacing
            // whatever the matching loop set through FeetRejectSubgroup.
            switch (item.PanesInvertThumbnail()) {
                case CHANNEL_MORE:
                    item.FeetRejectSubgroup(context.getResources().getString(R.string.invite_friends_via_more));//更多
                    break;
                case CHANNEL_COPY:
                    item.FeetRejectSubgroup(context.getResources().getString(R.string.invite_friends_via_copy));//复制
                    break;
                case MMS_PACKAGE:
                    item.FeetRejectSubgroup(context.getResources().getString(R.string.invite_friends_via_mms_1));////短信
                    break;
                default:
                    break;
            }
            // Only entries whose MenLargerReusable() is non-null are returned. The same ShareItem
            // objects held in shareItems are added, so later changes to them affect both lists.
            if (item.MenLargerReusable() != null) {
                newItems.add(item);
            }
        }
        return newItems;
    }

    public static Uri getResourceUri(Context context, int id) {
        return Uri.parse(RESOURCE_URI_PREFIX + context.getPackageName() + SLASH + id);
    }

    public static String buildShareUrl(Context context, String channel, String utmCampaign) {
        // 生成分享链接，参数直接从各个调用的界面传进来
        return ShareLinkBuilder.buildLink(context, channel, utmCampaign);
    }

    public static void removeListener(ValueListener<List<ShareItem>> listener) {
        // Removing before any addListener call is a no-op.
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
    }

    private static void copyToClipboard(@NonNull Context context, String content) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the current primary clip; "Label" is only the clip's description label.
        cm.setPrimaryClip(ClipData.newPlainText("Label", content));
    }

    public static void shareWithItem(@NonNull Activity activity, @NonNull ShareItem item, Uri imageUri, Bitmap bitmap, @StringRes int resShareDefault, String utmCampaign) {
        String title = activity.getResources().getString(R.string.share_invite_more_title);// 通过等...
        String packageName = item.PanesInvertThumbnail();
        // The link from buildShareUrl is passed as the format argument of resShareDefault. It
        // appears in the text only if that string has a placeholder, and this formatted text is
        // what every channel below shares.
        String url = getShareText(activity, resShareDefault, ShareHelper.buildShareUrl(activity, item.SwashLengthProviders(), utmCampaign));
        // Dispatch is on the entry's PanesInvertThumbnail value: copy, more and SMS are handled
        // here, three packages have their own methods, and everything else goes through
        // shareToItem.
        if (CHANNEL_COPY.equals(packageName)) {
            copyToClipboard(activity, url);
            Toast.makeText(activity, R.string.share_copy_link_tips, Toast.LENGTH_SHORT).show();
        } else if (CHANNEL_MORE.equals(packageName)) {
            shareToOthers(activity, title, imageUri, url);
        } else if (MMS_PACKAGE.equals(packageName)) {
            // The MMS entry is sent with CHANNEL_SMS because sendSms acts only on that channel.
            sendSms(activity, CHANNEL_SMS, url);
        } else if (WHATSAPP_CONTACT_PICKER.equals(packageName)) {
            // The formatted text is passed as both subject and body.
            shareToWhatsApp(activity, bitmap, url, url);
        } else if (LINE_PACKAGE.equals(packageName)) {
            shareToLine(activity, bitmap, url, url);
        } else if (TELEGRAM_PACKAGE.equals(packageName)) {
            shareToTelegram(activity, bitmap, url, url);
        } else {
            // imageUri is not forwarded here, so these shares are text only.
            shareToItem(activity, item, null, url);
        }
    }

    /**
     * 保证shareItems只被初始化一次
     */
    @SuppressLint("ResourceType")
    private static synchronized void ensureShareItemsLoaded(@NonNull Context context) {
        // The early return means resources are read only while shareItems is empty.
        if (shareItems != null && shareItems.size() > 0) {
            return;
        }
        int invite_friends_channel_order = R.array.invite_friends_channel_order;
        TypedArray itemIds = context.getResources().obtainTypedArray(invite_friends_channel_order);
        int len = itemIds.length();
        // Each entry is its own typed array: index 0 name, 1 string, 2 int, 3 string, 4 enable
        // flag, and optionally 5 a drawable resource.
        for (int i = 0; i < len; i++) {
            int id = itemIds.getResourceId(i, 0);
            TypedArray item = context.getResources().obtainTypedArray(id);
            int cnt = item.length();
            // Example: an entry of 4 fields is skipped, one of 5 with index 4 equal to 0 is
            // skipped, one of 5 with index 4 equal to 1 is added without a drawable, and one of 6
            // also gets the drawable.
            if (cnt < MIN_ITEM_FIELDS) {
                continue;
            }
            if (cnt < REQUIRED_ITEM_FIELDS) {
                continue;
            }
            if (item.getInt(REQUIRED_ITEM_FIELDS - 1, 0) == 0) {
                continue;
            }
            ShareItem shareItem = new ShareItem();
            String itemName = item.getString(0);
            // The name is recorded even when no installed app later matches it, so shareToOthers
            // still excludes activities containing it.
            handledItemNames.add(itemName);// 全局变量
            shareItem.LoopSlidingHeadline(itemName);
            shareItem.WarpBalanceAudiovisual(item.getString(1));
            // The cast keeps only the low 8 bits, so 300 becomes 44 and 200 becomes -56.
            shareItem.HumanInvertThumbnail((byte) item.getInt(2, 0));
            shareItem.ModalQuechuaRecognized(item.getString(3));
            if (cnt >= ICON_FIELD_MIN_LENGTH) {
                shareItem.BezelEraserCompression(ContextCompat.getDrawable(context,
                        item.getResourceId(REQUIRED_ITEM_FIELDS, 0)));
            }
            shareItems.add(shareItem);
        }
    }

    private static void shareToWhatsApp(Activity activity, Bitmap bitmap, String title, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage("com.whatsapp");
        // Any exception, including one from insertImage or from a missing app, is only printed;
        // the user sees nothing.
        try {
            if (bitmap != null) {
                String localPath = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, null,
                        null);
                if (!TextUtils.isEmpty(localPath)) {
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(localPath));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/*");
                } else {
                    intent.setType("text/plain");
                }
            } else {
                intent.setType("text/plain");
            }
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            intent.putExtra(Intent.EXTRA_TEXT, message);
            activity.startActivity(Intent.createChooser(intent, activity.getTitle()));
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    private static void shareToOthers(@NonNull Context context, String title, Uri imageUri, String url) {
        // A call made while sharing returns at once; the flag is cleared at the end of the method.
        if (isSharing) return;
        isSharing = true;
        Intent intent = createShareIntent(context, imageUri, url);
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);
        if (!resolveInfos.isEmpty()) {
            List<Intent> targetInts = new ArrayList<>();
            List<LabeledIntent> targetLabeledInts = new ArrayList<>();
            boolean shareToAllPackage = false;

            for (ResolveInfo resolveInfo : resolveInfos) {
                Intent targetInt = new Intent(Intent.ACTION_SEND);
                targetInt.setType(intent.getType());

                String packageName = resolveInfo.activityInfo.packageName;
                // Apps already offered as their own channel are left out of this chooser.
                if (containsHandledName(resolveActivityName(resolveInfo))) {
                    continue;
                }
                // The first remaining package is pinned on the base intent given to the chooser,
                // and every remaining package is also added as an initial intent. Example:
                // resolved [A handled, B, C] gives a base intent for B and initial intents for B
                // and C.
                if (!shareToAllPackage) {
                    shareToAllPackage = true;
                    intent.setPackage(packageName);
                }
                targetInt.setPackage(packageName);
                targetInts.add(targetInt);

                Intent targetLabeledInt = new Intent();

                ComponentName name = new ComponentName(packageName, resolveInfo.activityInfo.name);
                targetLabeledInt.setComponent(name);
                targetLabeledInt.setAction(Intent.ACTION_SEND);
                targetLabeledInt.setType(intent.getType());
                // The labeled intents carry only the text, not the image stream.
                targetLabeledInt.putExtra(Intent.EXTRA_TEXT, url);
                // LabeledIntent makes the chooser show each app's own label and icon.
                targetLabeledInts.add(new LabeledIntent(targetLabeledInt, packageName, resolveInfo.loadLabel(pm), resolveInfo.icon));
            } // for

            LabeledIntent[] labels = new LabeledIntent[targetLabeledInts.size()];
            targetLabeledInts.toArray(labels);

            Intent chooseInt = Intent.createChooser(intent, title);
            chooseInt.putExtra(Intent.EXTRA_INITIAL_INTENTS, labels);
            context.startActivity(chooseInt);
        }
        isSharing = false;
    }

    private static String getShareText(Context context, @StringRes int resShareDefault, String url) {
        // Example: with the string "Join: %1$s" and url "L" the result is "Join: L".
        String shareText = context.getResources().getString(resShareDefault, url);
        return shareText;
    }

    private static Intent createShareIntent(Context context, Uri imageUri, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);

        if (imageUri != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }
        intent.putExtra(Intent.EXTRA_TEXT, url);
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_mail_title));
        // 非 Activity 的 context 启动页面需要 FLAG_ACTIVITY_NEW_TASK
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private static String resolveActivityName(ResolveInfo info) {
        ActivityInfo activityInfo = info.activityInfo;
        String targetActivity = activityInfo.targetActivity;
        // targetActivity is set when the resolved entry is an activity-alias, so matching uses the
        // class the alias points to.
        String activityName = targetActivity == null ? activityInfo.name : targetActivity;
        return activityName;
    }

    public static void clearShareItems() {
        // The next ensureShareItemsLoaded call sees an empty list and rebuilds it from resources.
        shareItems.clear();
    }

    // 引用的方法加入到list，多线程处理更新列表
    public static void addListener(ValueListener<List<ShareItem>> listener) {
        if (listeners == null) {
            // Created on first use as a copy-on-write list so notifyListeners can iterate while
            // listeners are added or removed.
            listeners = new CopyOnWriteArrayList<>();
        }
        // The same listener object is added only once; equality is by equals.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
