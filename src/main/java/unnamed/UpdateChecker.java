/*
 * Runs a remote update check. check or checkWithFlag decodes the URL and starts an AsyncTask. Its
 * background step downloads a page, and parsePage cuts a marked block from that page into a
 * StringTable. onPostExecute then builds a themed AlertDialog from those fields. The same task
 * instance listens for the dialog's three buttons, and onClick carries out an action string taken
 * from the page for the pressed button. State is shared through static fields: the Activity and
 * SharedPreferences set by the entry methods, the page body and button actions stored on
 * StringTable, and a saved-version preference that buttons write and later checks compare against.
 * Failures are passed through publishProgress to onProgressUpdate, which shows them only in debug
 * mode.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Each instance runs one check. It does the AsyncTask work and also receives clicks from the
 * dialog it builds. Because of this, onClick depends on the static StringTable actions that the
 * same parse filled in.
 */
public final class UpdateChecker extends AsyncTask implements DialogInterface.OnClickListener{

    /**
     * Default preferences of the last Activity passed to check or checkWithFlag. parsePage reads
     * the saved version from here and onClick writes it.
     */
    private static SharedPreferences prefs;

    /**
     * Context for toasts, dialogs, package info and intents. Each entry call overwrites it, so a
     * running task uses whichever Activity was passed last.
     */
    static Activity activity;

    /**
     * Reset on every entry call from the URL's leading marker constant. Only when it is true does
     * onProgressUpdate show error dialogs.
     */
    private static boolean debugEnabled = false;
    /**
     * check replaces this with a fresh task. checkWithFlag starts its own task and does not store
     * it here.
     */
    private static UpdateChecker checkTask = new UpdateChecker();
    /**
     * Set only through checkWithFlag. When true, the user gets start and result toasts, including
     * the no-update toast.
     */
    private boolean manualCheck = false;

    private static final String EMPTY_VALUE = StringDecryptor.text("\u070c\u0704\u070b");

    static{
        // Writes one debug log entry when the class is first loaded.
        Log.d(StringDecryptor.text("\u0725\u0744\u0742\u073f\u0744\u073b\u071a\u073f\u0737\u0742\u0745\u073d"),
                StringDecryptor.text("\u070c\u0704\u070b"));
    }

    /**
     * Runs off the UI thread. Both entry methods pass an explicit String[] to execute, which is
     * why casting the varargs array back to String[] succeeds.
     */
    @Override
    protected final Object doInBackground(Object[] urls)

    {
        // parsePage reads only the first element of the array.
        return parsePage((String[])urls);

    }



    /**
     * Runs on the UI thread with parsePage's result. That result is null whenever the URL check,
     * the download, the markers or the package lookup failed.
     */
    @Override
    protected final void onPostExecute(Object stringTable)

    {

        StringTable result = (StringTable)stringTable;
        super.onPostExecute(result);
        // Flag fields from the page are compared against these two constants. Any other value,
        // including an empty field, matches neither.
        String yes = StringDecryptor.text("\u65d6");
        String no = StringDecryptor.text("\u5849");

        // A null result, or a latest-version field equal to the no constant, means there is no
        // dialog to show. In that case only the else branch below can react, with a toast for
        // manual checks.
        if (result != null && ! result.latestVersion.equals(no)){

            if (manualCheck && StringTable.pageVersion.equals(StringTable.savedVersion)){
                // manual check and the saved version is current: only show a toast
                Toast.makeText(activity,
                        decrypt(StringDecryptor.text("\u074d\u0745\u070b\u0744\u073a\u072d\u0721\u0748\u074c\u0749\u073b\u0730\u070d\u072c\u0738\u0744\u070b\u071f\u072e\u0719\u0740\u071a\u0726\u074f\u0717\u0709\u0708\u0722\u0723\u074a\u073d\u0749\u070c\u071c\u0750\u072b\u0717\u072a\u071c\u0720\u072f\u0718\u071f\u0713")),
                        Toast.LENGTH_SHORT).show();
                return;
            }

            // dialog limited to new versions and this version was already handled
            if (result.onlyOnNewVersion.startsWith(yes) && StringTable.pageVersion.equals(StringTable.savedVersion)){
                // With this flag, automatic checks stay silent until the page version changes from
                // the stored one. checkWithFlag clears the stored value first, so a manual check
                // compares against the installed version name instead.
                return;
            }

            final String dialogStyle = result.dialogStyle;

            AlertDialog.Builder builder = null;

            // The first, second and fifth theme names are compared case-sensitively; the holo pair
            // ignores case. An unknown or empty style falls through to the default builder.
            if (dialogStyle.equals(decrypt(StringDecryptor.text("\u0746\u072e\u072a\u070c\u0723\u074f\u070a\u073d\u072a\u0740\u070e\u0708\u0724\u074e\u071d\u072f\u0743\u0709\u072c\u072d\u0708\u074d\u0713\u0713")))){
                builder = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
            }
            else if (dialogStyle.equals(decrypt(StringDecryptor.text("\u0747\u0747\u072f\u0747\u0740\u0746\u0726\u0720\u071a\u074b\u0750\u0724\u0741\u072a\u0728\u071b\u071d\u074a\u0740\u074f\u0722\u074d\u0713\u0713")))){
                builder = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
            }
            else if (dialogStyle.equalsIgnoreCase(decrypt(StringDecryptor.text("\u074b\u071e\u070c\u070d\u0737\u0729\u0701\u072b\u074b\u071d\u0722\u072f\u0746\u071f\u0747\u0722\u071b\u0749\u071c\u071a\u0705\u073d\u0713\u0713")))){
                builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT);
            }
            else if (dialogStyle.equalsIgnoreCase(decrypt(StringDecryptor.text("\u071b\u074e\u074b\u072a\u0740\u071f\u0724\u0707\u0709\u0721\u072b\u0709\u0727\u071e\u0719\u0729\u073d\u072c\u0730\u070b\u0726\u074d\u0713\u0713")))){
                builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_DARK);
            }
            else if (dialogStyle.equals(decrypt(StringDecryptor.text("\u0739\u073d\u0724\u0745\u072b\u0709\u072d\u072f\u071e\u073c\u0722\u073d\u071e\u0727\u0741\u070e\u074a\u0717\u0708\u0719\u0750\u0727\u0713\u0713")))){
                builder = new AlertDialog.Builder(activity, AlertDialog.THEME_TRADITIONAL);
            }
            else{
                builder = new AlertDialog.Builder(activity);
            }
            // Title and message are interpreted as HTML, so markup in the page fields becomes
            // formatting rather than literal text.
            builder.setTitle(Html.fromHtml(result.title)).setMessage(Html.fromHtml(result.message));
            // A button is added unless its visibility field equals the no constant. An empty
            // field, which extractField returns on failure, still shows the button. This task is
            // the listener for every button.
            if (! result.positiveVisible.equals(no))
            {
                builder.setPositiveButton(result.positiveText, this);
            }
            if (! result.negativeVisible.equals(no))
            {
                builder.setNegativeButton(result.negativeText, this);
            }
            if (! result.neutralVisible.equals(no))
            {
                builder.setNeutralButton(result.neutralText, this);
            }
            // create builds the dialog without showing it, so the touch and window settings below
            // take effect before show.
            final AlertDialog dialog = builder.create();
            // Touching outside cancels the dialog by default; only the no constant turns that off.
            if (result.cancelOnTouchOutside.equals(no)){
                dialog.setCanceledOnTouchOutside(false);
            }

            // When this flag equals the yes constant, the window dim amount is set to 0, so the
            // background behind the dialog stays undimmed.
            if (result.dimBackground.equals(yes)){
                Window window = dialog.getWindow();
                window.setDimAmount(0F);
            }

            // Showing must come before the button colouring below, because AlertDialog creates its
            // buttons when the dialog is first shown. Before that, getButton gives null.
            dialog.show();

            // For a persistent dialog, a boolean field declared on the dialog's superclass is
            // looked up by name through reflection and set to false after showing. The first and
            // third action kinds in onClick set the same field back to true.
            if (result.persistentDialog.equals(yes)){
                try{
                    java.lang.reflect.Field field = dialog.getClass().getSuperclass().getDeclaredField(StringDecryptor.text("\u0743\u0729\u073e\u0745\u074d\u073f\u0744\u073d"));
                    field.setAccessible(true);
                    field.set(dialog, false);
                }
                catch (Exception ex){
                    // A failed lookup leaves the dialog with its normal behaviour. The error only
                    // surfaces as a dialog in debug mode.
                    publishProgress(new Exception[]{ex});
                }
            }

            //color the title and message
            try{
                // Reaches the dialog's internal controller object through one reflected field,
                // then its title and message TextViews through two more. Any missing field or bad
                // colour aborts the rest of this block and is reported.
                java.lang.reflect.Field field = AlertDialog.class.getDeclaredField(StringDecryptor.text("\u0743\u0717\u0742\u073b\u0748\u074a"));
                field.setAccessible(true);
                Object obj = field.get(dialog);
                java.lang.reflect.Field field2 = obj.getClass().getDeclaredField(StringDecryptor.text("\u0743\u072a\u073f\u074a\u0742\u073b\u072c\u073f\u073b\u074d"));
                field2.setAccessible(true);
                final TextView titleView = (TextView)field2.get(obj);
                if (titleView != null){
                    // Color.parseColor throws IllegalArgumentException for an unknown or empty
                    // colour string, for example when the tag was absent and extractField returned
                    // an empty value.
                    titleView.setTextColor(Color.parseColor(result.titleColor));
                }
                java.lang.reflect.Field field3 = obj.getClass().getDeclaredField(StringDecryptor.text("\u0743\u0723\u073b\u0749\u0749\u0737\u073d\u073b\u072c\u073f\u073b\u074d"));
                field3.setAccessible(true);
                final TextView messageView = (TextView)field3.get(obj);
                if (messageView != null){
                    messageView.setTextColor(Color.parseColor(result.messageColor));
                }

            }
            catch (Exception ex){
                publishProgress(new Exception[]{ex});
            }

            // Each button is coloured in its own try. A hidden button, for which getButton gives
            // null, or a bad colour on one button therefore does not stop the others.
            try{
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(result.positiveColor));
            }
            catch (Exception ex){
                publishProgress(new Exception[]{ex});
            }
            try{
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(result.negativeColor));
            }
            catch (Exception ex){
                publishProgress(new Exception[]{ex});
            }

            try{
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.parseColor(result.neutralColor));
            }
            catch (Exception ex){
                publishProgress(new Exception[]{ex});
            }


        }
        else if (manualCheck){
            // Reached when there is no result or no latest version. Only a manual check tells the
            // user, with the same message as the up-to-date toast above.
            Toast.makeText(activity,
                    decrypt(StringDecryptor.text("\u074d\u0745\u070b\u0744\u073a\u072d\u0721\u0748\u074c\u0749\u073b\u0730\u070d\u072c\u0738\u0744\u070b\u071f\u072e\u0719\u0740\u071a\u0726\u074f\u0717\u0709\u0708\u0722\u0723\u074a\u073d\u0749\u070c\u071c\u0750\u072b\u0717\u072a\u071c\u0720\u072f\u0718\u071f\u0713")),
                    Toast.LENGTH_SHORT).show();
        }
    }//end method onPostExecute

    /**
     * Receives exceptions forwarded by publishProgress from parsePage, extractField and
     * onPostExecute. Outside debug mode they are dropped with no output.
     */
    @Override
    protected final void onProgressUpdate(Object[] values)

    {
        Exception[] exc = (Exception[])values;
        super.onProgressUpdate(exc);


        // Only the first element is used; every publishProgress call in this class passes a
        // one-element array.
        Exception ex = exc[0];
        // Log.getStackTraceString returns an empty string for a null throwable, and the check
        // below treats that as no error.
        String stackTrace = Log.getStackTraceString(ex);

        if (debugEnabled && exc != null && ex != null && ! stackTrace.isEmpty()){
            // The positive button passes the trace to a ClipboardCopyListener built with this
            // task. The negative button has no listener and just closes the dialog.
            AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(
                    decrypt(StringDecryptor.text("\u071a\u0723\u071a\u0745\u073e\u073e\u071c\u071e\u0727\u070f\u070a\u073b\u072d\u0706\u0723\u072e\u074e\u0727\u0718\u0724\u0743\u0727\u0713\u0713"))).setMessage(stackTrace).setPositiveButton(StringDecryptor.text("\u5fe3\u590c"), new ClipboardCopyListener(this, stackTrace)).setNegativeButton(StringDecryptor.text("\u5aac\u745e"), null).create();
            dialog.show();
        }

    }//end method onProgressUpdate

    /**
     * Entry point for an automatic check, with the URL given either plainly or Base64-encoded. It
     * must be called on the UI thread, because AsyncTask.execute runs onPreExecute on the calling
     * thread and the dialog needs a live Activity.
     */
    public static final void check(Activity act, String updateUrl){

        //set the static Activity var
        activity = act;

        //get prefs
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        try{
            // Decodes the argument as Base64 and keeps the decoded text only if it contains the
            // URL fragment constant. parsePage rejects any URL that lacks the same fragment.
            final String tmpUrl = new String(Base64.decode(updateUrl.getBytes(StringDecryptor.text("\u072b\u072a\u071c\u0703\u070e")), Base64.DEFAULT), StringDecryptor.text("\u072b\u072a\u071c\u0703\u070e"));

            if (tmpUrl.contains(StringDecryptor.text("\u074a\u074a\u0746"))){
                updateUrl = tmpUrl;
            }
        }
        catch (Exception ex){
            // not Base64: the url is used as given
        }

        try{
            // The debug marker is tested on the URL before the replacement below, and debugEnabled
            // is set fresh each call, so an earlier debug run does not carry over.
            if (updateUrl.startsWith(StringDecryptor.text("\u071b\u073e"))){
                debugEnabled = true;
            }
            else{
                debugEnabled = false;
            }
            // Class.forName throws ClassNotFoundException when the named class cannot be loaded.
            // The catch then returns and no check starts.
            Class.forName(StringDecryptor.text("\u0737\u0744\u073a\u0748\u0745\u073f\u073a\u0704\u0745\u0749\u0704\u0717\u0749\u074f\u0744\u0739\u072a\u0737\u0749\u0741"));
            // An AsyncTask instance can be executed only once, so every call needs a new task.
            checkTask = new UpdateChecker();
            // One text constant in the URL is replaced by another before the URL is passed as the
            // task's single argument.
            checkTask.execute(new String[]{updateUrl.replace(StringDecryptor.text("\u071b\u073e\u074a\u074a\u0746"), StringDecryptor.text("\u073e\u074a\u074a\u0746"))});
        }
        catch (Exception ex){
            // Any failure while starting the task, including the class gate above, is swallowed
            // without a message.
            return;
        }
    }//end method check

    /**
     * Works like check, but records whether the user asked for this check, so that onPreExecute
     * and onPostExecute show toasts. The task is not stored in checkTask.
     */
    public static final void checkWithFlag(Activity act, String updateUrl, boolean manualCheck){
        //set the static Activity var
        activity = act;

        //get prefs
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        try{
            // Same decoding rule as check: the decoded text replaces the URL only when it contains
            // the fragment constant.
            final String tmpUrl = new String(Base64.decode(updateUrl.getBytes(StringDecryptor.text("\u072b\u072a\u071c\u0703\u070e")), Base64.DEFAULT), StringDecryptor.text("\u072b\u072a\u071c\u0703\u070e"));
            if (tmpUrl.contains(StringDecryptor.text("\u074a\u074a\u0746"))){
                updateUrl = tmpUrl;
            }
        }
        catch (Exception ex){
            // not Base64: the url is used as given
        }

        try{
            if (updateUrl.startsWith(StringDecryptor.text("\u071b\u073e"))){
                debugEnabled = true;
            }
            else{
                debugEnabled = false;
            }
            // Same class-availability gate as in check; if the class is missing, nothing below
            // runs.
            Class.forName(StringDecryptor.text("\u0737\u0744\u073a\u0748\u0745\u073f\u073a\u0704\u0745\u0749\u0704\u0717\u0749\u074f\u0744\u0739\u072a\u0737\u0749\u0741"));
            UpdateChecker task = new UpdateChecker();
            // Set before execute because execute calls onPreExecute synchronously on this thread,
            // and onPreExecute reads the flag.
            task.manualCheck = manualCheck;
            // Removing the stored version makes parsePage fall back to the installed version name.
            // apply updates the in-memory preferences at once, so the background read already sees
            // the removal.
            PreferenceManager.getDefaultSharedPreferences(activity).edit().remove(StringDecryptor.text("\u073a\u073f\u0737\u0742\u0745\u073d\u072c\u073b\u0748")).apply();
            task.execute(new String[]{updateUrl.replace(StringDecryptor.text("\u071b\u073e\u074a\u074a\u0746"), StringDecryptor.text("\u073e\u074a\u074a\u0746"))});
        }
        catch (Exception ex){
            return;
        }
    }//end method checkWithFlag

    /**
     * Runs on the UI thread before doInBackground; only manual checks show a starting toast.
     */
    @Override
    protected final void onPreExecute()

    {
        super.onPreExecute();
        if (manualCheck){
            Toast.makeText(activity,
                    decrypt(StringDecryptor.text("\u0739\u071f\u0745\u070c\u0719\u074f\u071f\u071a\u073c\u072f\u0749\u072c\u071b\u070f\u072f\u0705\u070e\u0744\u071a\u074f\u0737\u0730\u074a\u074a\u0744\u072a\u0727\u070a\u072a\u0717\u072a\u0724\u073e\u0720\u072c\u0741\u0729\u0725\u0725\u0737\u071c\u073d\u070a\u0706\u0725\u073a\u0742\u073a\u070b\u073f\u0747\u072a\u0739\u074d\u071d\u0705\u0724\u071d\u072b\u0709\u0745\u070d\u0745\u0737")),
                    Toast.LENGTH_SHORT).show();
        }
    }//end method onPreExecute

    /**
     * Runs on the background thread. It returns null on any failure, after reporting the failure
     * through publishProgress. On success it fills the returned table and also the static
     * StringTable fields that onPostExecute and onClick read.
     */
    private StringTable parsePage(String[] encryptedUrls)

    {
        StringTable result = null;
        String encryptedUrl = encryptedUrls[0];
        // The URL must be non-null, not blank, and contain the same fragment constant the entry
        // methods test. Otherwise the reported message ends with the rejected URL.
        if (encryptedUrl == null || encryptedUrl.trim().isEmpty() || ! encryptedUrl.contains(StringDecryptor.text("\u074a\u074a\u0746"))){
            publishProgress(new Exception[]{new Exception(decrypt(StringDecryptor.text("\u0727\u072d\u0720\u0748\u071b\u0744\u0707\u0738\u073d\u073b\u070e\u0730\u0723\u0749\u072d\u074e\u073c\u070c\u070c\u0741\u0738\u0749\u070e\u0722\u073e\u0747\u0725\u0717\u0729\u0723\u073a\u0705\u0748\u073b\u072b\u0701\u0740\u0701\u0725\u071c\u071b\u0721\u0717\u0713")) + encryptedUrl)});
            return result;
        }
        else{
            String page = null;
            try{
                // fetchPage throws on network or malformed-URL errors. For any non-200 response it
                // returns an empty string, which the empty-page check below catches.
                page = fetchPage(encryptedUrl);
            }
            catch (Exception ex){
                // An IOException from the download ends the parse here with a null result.
                publishProgress(new Exception[]{ex});
                return result;
            }

            // Catches non-200 responses, which arrive as an empty string, and bodies made only of
            // whitespace.
            if (page == null || page.trim().isEmpty()){
                publishProgress(new Exception[]{new Exception(decrypt(StringDecryptor.text("\u074f\u0745\u072c\u070f\u0718\u074f\u073a\u072d\u0740\u071e\u0738\u072e\u0737\u072c\u073d\u0744\u070b\u072e\u0719\u070f\u074f\u0724\u0744\u0708\u0706\u073f\u071a\u0725\u074a\u072b\u071b\u074e\u0750\u070d\u071f\u073f\u0725\u071e\u0705\u0744\u073a\u073a\u074f\u074a\u0719\u0737\u0744\u072a\u0730\u0728\u0721\u072d\u0722\u071e\u0749\u0737\u071b\u0722\u0742\u0737\u0737\u0719\u0706\u072e")))});
                return result;
            }//end null page check

            try{

                // Both the start and end markers must be present. Otherwise the thrown exception
                // goes to the catch below, which reports it and returns null.
                if (! page.contains(decrypt(StringDecryptor.text("\u073c\u0727\u0740\u073f\u073a\u071e\u0717\u0725\u0726\u0720\u0747\u071c\u071e\u073c\u0744\u073d\u072f\u0722\u071f\u0709\u074c\u0707\u074d\u0726\u071e\u0728\u0750\u070e\u0724\u073d\u0724\u0747\u071b\u072b\u0744\u071b\u072c\u0724\u0707\u072a\u073e\u0745\u0706\u0713"))) || ! page.contains(decrypt(StringDecryptor.text("\u0738\u0717\u0722\u070b\u072d\u0740\u0738\u071f\u0707\u0720\u074f\u0723\u0724\u0741\u0738\u072e\u0742\u0740\u0719\u0707\u073f\u0740\u073c\u0722\u0721\u0705\u071c\u071b\u0728\u0750\u0730\u070e\u0750\u072e\u0741\u0750\u071a\u071f\u074d\u0723\u073a\u0728\u070a\u0713")))){
                    throw new Exception(decrypt(StringDecryptor.text("\u072d\u072f\u0725\u073a\u0722\u0730\u070a\u0718\u073a\u070e\u070c\u0705\u073f\u070e\u071a\u0730\u0709\u0721\u070f\u072a\u072d\u070d\u0750\u072f\u071f\u074d\u0709\u074c\u0708\u0740\u0701\u0706\u0707\u0744\u073c\u0719\u0726\u072d\u0739\u0726\u071b\u0743\u0738\u0705\u072b\u0737\u0750\u071c\u0724\u0719\u072a\u0727\u0747\u074b\u0709\u0705\u074c\u0705\u073b\u0743\u074a\u0709\u070e\u074c")));
                }
                result = new StringTable();
                // The end is the last end marker, and the start is searched backwards from it.
                // With one-character markers S and E in "xSaEySbEz", endIndex is 7 and startIndex
                // is 5, so the block is "Sb". The start marker is kept and the end marker is
                // excluded.
                int endIndex = page.lastIndexOf(decrypt(StringDecryptor.text("\u073c\u0727\u0740\u073f\u073a\u071e\u0717\u0725\u0726\u0720\u0747\u071c\u071e\u073c\u0744\u073d\u072f\u0722\u071f\u0709\u074c\u0707\u074d\u0726\u071e\u0728\u0750\u070e\u0724\u073d\u0724\u0747\u071b\u072b\u0744\u071b\u072c\u0724\u0707\u072a\u073e\u0745\u0706\u0713")));
                int startIndex = page.lastIndexOf(decrypt(StringDecryptor.text("\u0738\u0717\u0722\u070b\u072d\u0740\u0738\u071f\u0707\u0720\u074f\u0723\u0724\u0741\u0738\u072e\u0742\u0740\u0719\u0707\u073f\u0740\u073c\u0722\u0721\u0705\u071c\u071b\u0728\u0750\u0730\u070e\u0750\u072e\u0741\u0750\u071a\u071f\u074d\u0723\u073a\u0728\u070a\u0713")), endIndex);

                // startIndex is -1 when every start marker lies after the last end marker.
                if (startIndex == -1){
                    throw new Exception(StringDecryptor.text("\u83b5\u83ab\u06f6\u9823\u8644\u54e3\u6262\u6c4a"));
                }
                // The cut block goes through a fixed chain of replacements. Later patterns contain
                // characters that earlier replacements produce, so reordering the chain changes
                // the result. extractField reads this static field, so it must be assigned before
                // any field is extracted.
                StringTable.pageBody = 
                        page.substring(startIndex, endIndex).replace(
                                StringDecryptor.text("\u0732\u06f8"), StringDecryptor.text("\u06f8")).replace(
                                StringDecryptor.text("\u06fc\u0742\u074a\u0711"), StringDecryptor.text("\u0712")).replace(
                                StringDecryptor.text("\u06fc\u073d\u074a\u0711"), StringDecryptor.text("\u0714")).replace(
                                StringDecryptor.text("\u0712\u0738\u0748\u06f6\u06f6\u0705\u0714"), StringDecryptor.text("\u0712\u0738\u0748\u0714")).replace(
                                StringDecryptor.text("\u0732\u074b\u0706\u0706\u0709\u0719"), StringDecryptor.text("\u0712")).replace(
                                StringDecryptor.text("\u0712\u0746\u0714\u0712\u0738\u0748\u0714\u0712\u0705\u0746\u0714"), StringDecryptor.text("\u0712\u0746\u0714\u0712\u0705\u0746\u0714")).replace(
                                StringDecryptor.text("\u0712\u0705\u073a\u073f\u074c\u0714\u0712\u073a\u073f\u074c\u0714"), StringDecryptor.text("\u0712\u0738\u0748\u0714")).replace(
                                StringDecryptor.text("\u0712\u0705\u0746\u0714\u0712\u0746\u0714"), StringDecryptor.text("\u0712\u0738\u0748\u0714"));


                // extractField returns an empty string instead of throwing when its tags are
                // absent, so a missing field does not abort the parse. The flag checks in
                // onPostExecute then see an empty value.
                result.latestVersion = extractField(decrypt(StringDecryptor.text("\u072c\u0721\u0708\u0741\u071c\u070f\u0725\u074a\u072e\u0717\u073d\u071f\u0738\u0708\u070b\u0750\u070b\u0718\u0744\u072f\u073e\u0727\u0713\u0713")));
                result.onlyOnNewVersion = extractField(decrypt(StringDecryptor.text("\u0745\u074b\u074e\u0742\u0701\u071f\u073e\u0729\u070a\u071f\u071b\u070d\u0743\u072b\u0717\u0748\u071b\u0746\u0720\u0728\u0722\u073d\u0713\u0713")));
                // pageVersion is static rather than on the result, so onClick can store it to
                // preferences when a button is pressed.
                StringTable.pageVersion = extractField(decrypt(StringDecryptor.text("\u0708\u0718\u0720\u0747\u071e\u0701\u0701\u074e\u072f\u0746\u0744\u0744\u070a\u073a\u0745\u0723\u0707\u072c\u070b\u0743\u0738\u0727\u0713\u0713")));
                // getPackageInfo can throw NameNotFoundException, which the catch below turns into
                // a null result.
                String currentVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                if (currentVersion == null || currentVersion.isEmpty()){
                    currentVersion = "";
                }
                // The stored version takes priority over the installed one. When the preference is
                // absent, as after checkWithFlag removes it, the installed version name is used.
                StringTable.savedVersion = prefs.getString(StringDecryptor.text("\u073a\u073f\u0737\u0742\u0745\u073d\u072c\u073b\u0748"), currentVersion);
                result.persistentDialog = extractField(decrypt(StringDecryptor.text("\u072e\u0705\u0709\u073b\u0741\u073f\u072b\u070c\u074c\u074e\u074c\u0717\u070b\u0728\u074b\u070b\u074f\u071d\u070a\u0748\u073e\u073d\u0713\u0713")));
                result.cancelOnTouchOutside = extractField(decrypt(StringDecryptor.text("\u074a\u0741\u071d\u0723\u0706\u0740\u0720\u0707\u070c\u0717\u072d\u070b\u074d\u074d\u0737\u074b\u072d\u073e\u071f\u0709\u0729\u0709\u074d\u0724\u0740\u0749\u074f\u0707\u0725\u0720\u0722\u0730\u071d\u073e\u0743\u073f\u073c\u0720\u0705\u073f\u071d\u0721\u0723\u0713")));
                result.dialogStyle = extractField(decrypt(StringDecryptor.text("\u071a\u0750\u0701\u0701\u0740\u073a\u071d\u072d\u0701\u071c\u072d\u0742\u071c\u073f\u070f\u0706\u073b\u0729\u070a\u0726\u073c\u0727\u0713\u0713")));
                result.dimBackground = extractField(decrypt(StringDecryptor.text("\u0701\u072d\u0708\u073f\u073b\u0737\u070c\u0718\u074e\u0741\u074f\u073d\u0726\u0728\u070b\u071f\u0739\u0742\u0720\u0701\u0748\u0726\u0728\u072a\u0742\u0741\u070c\u072d\u0750\u0738\u070f\u071c\u072a\u0719\u0745\u0705\u0726\u072d\u073a\u0705\u0743\u0728\u072f\u0713")));
                result.title = extractField(decrypt(StringDecryptor.text("\u070b\u073e\u070d\u0709\u070a\u0724\u074b\u072b\u0718\u074f\u0749\u0744\u0727\u073c\u0737\u0740\u071a\u073b\u0740\u0728\u0737\u074d\u0713\u0713")));
                result.titleColor = extractField(decrypt(StringDecryptor.text("\u0717\u0746\u0708\u0741\u0722\u0719\u0709\u074d\u071b\u072a\u0705\u0719\u072b\u0747\u0743\u073f\u0728\u073f\u0741\u0717\u070f\u073d\u0713\u0713")));
                result.message = extractField(decrypt(StringDecryptor.text("\u071b\u0719\u074a\u0747\u070a\u071b\u073b\u0741\u0719\u0750\u0739\u0745\u070d\u0741\u0708\u070e\u070f\u072b\u0729\u0720\u0706\u0717\u0713\u0713")));
                result.messageColor = extractField(decrypt(StringDecryptor.text("\u072c\u0728\u0705\u0708\u073b\u071a\u070b\u0730\u0705\u0727\u072e\u0724\u0748\u070f\u0743\u070e\u0706\u074b\u0730\u071a\u0750\u073d\u0713\u0713")));
                result.positiveVisible = extractField(decrypt(StringDecryptor.text("\u072b\u0740\u0739\u0749\u073c\u0718\u071e\u0721\u0745\u0701\u0730\u074a\u0708\u071b\u071e\u0738\u0709\u0717\u0726\u0748\u0738\u0727\u0713\u0713")));
                result.positiveText = extractField(decrypt(StringDecryptor.text("\u0706\u072e\u071e\u074a\u073e\u0749\u0727\u0738\u0708\u071d\u0750\u0709\u0706\u0725\u070b\u0740\u072d\u074b\u070e\u074e\u073b\u071a\u074f\u0723\u071c\u074c\u073c\u073a\u0729\u0708\u074e\u0708\u0721\u0729\u0705\u0743\u0747\u0717\u0706\u0721\u070b\u0727\u073d\u0713")));
                result.positiveColor = extractField(decrypt(StringDecryptor.text("\u0708\u074e\u070e\u0745\u0722\u071d\u0737\u0727\u070f\u074b\u0750\u0730\u074f\u074f\u073b\u073a\u070e\u0730\u0718\u073f\u0708\u0750\u0720\u074b\u072e\u0726\u071e\u071d\u0743\u072d\u070c\u0726\u0706\u0722\u070b\u0738\u0705\u0745\u0745\u074f\u0740\u073d\u0741\u0713")));
                // Each button's action string is kept statically and read by onClick at click
                // time. A later check overwrites these actions.
                StringTable.positiveAction = extractField(decrypt(StringDecryptor.text("\u0748\u0725\u0748\u0737\u070b\u0725\u0721\u0726\u0724\u0728\u070d\u073f\u073e\u0721\u0750\u0708\u0719\u0721\u073e\u0728\u074e\u0701\u0719\u0738\u0727\u073c\u072a\u070e\u0717\u072d\u072a\u0747\u071a\u070c\u070a\u071e\u0730\u073c\u0740\u074a\u073e\u071c\u0739\u0713")));
                result.negativeVisible = extractField(decrypt(StringDecryptor.text("\u073c\u070c\u0728\u072c\u0747\u0741\u0750\u071b\u072a\u072c\u0746\u072d\u0705\u070d\u074e\u074c\u0701\u073f\u0744\u0743\u0724\u0727\u0713\u0713")));
                result.negativeText = extractField(decrypt(StringDecryptor.text("\u071b\u0741\u0709\u0705\u074a\u070f\u0729\u074b\u070d\u0729\u073f\u070a\u074f\u0708\u0709\u072d\u0706\u070b\u0741\u074e\u073d\u071e\u0747\u074e\u074b\u074a\u072f\u0707\u0717\u071e\u070a\u0747\u073e\u0741\u074e\u0750\u0726\u0725\u0717\u073f\u071d\u0709\u071b\u0713")));
                result.negativeColor = extractField(decrypt(StringDecryptor.text("\u072e\u0706\u073f\u0743\u072d\u072c\u0720\u0707\u0719\u070c\u0719\u0747\u0748\u070f\u0718\u073a\u0741\u071e\u0743\u0724\u072e\u0730\u0737\u072f\u0719\u0730\u0744\u071f\u070a\u070f\u0727\u0742\u073d\u072e\u0708\u0749\u0701\u0746\u0717\u0706\u0707\u0709\u0741\u0713")));
                StringTable.negativeAction = extractField(decrypt(StringDecryptor.text("\u0720\u071d\u071a\u0746\u070f\u0718\u071a\u0725\u0720\u0740\u0706\u0750\u0720\u073b\u070a\u073e\u0701\u0742\u0746\u073c\u0708\u0720\u070a\u0706\u0747\u0724\u074a\u070e\u0719\u072c\u071d\u072e\u0726\u071b\u0701\u0721\u0748\u0737\u0706\u072e\u072e\u0705\u0723\u0713")));
                result.neutralVisible = extractField(decrypt(StringDecryptor.text("\u074e\u0747\u073f\u0744\u0724\u0719\u0718\u0749\u074f\u0743\u0748\u0738\u070a\u0737\u0730\u0720\u0726\u0749\u074e\u070d\u0746\u073d\u0713\u0713")));
                result.neutralText = extractField(decrypt(StringDecryptor.text("\u072e\u0729\u073d\u0743\u071a\u071e\u070c\u071f\u073a\u070f\u0740\u0750\u0746\u070a\u072c\u073e\u073a\u072d\u0729\u072a\u074f\u0706\u0727\u0724\u0717\u0741\u0721\u072f\u071a\u0718\u0721\u073c\u073c\u070f\u070a\u0738\u0720\u0744\u0739\u0723\u0720\u072b\u071f\u0713")));
                result.neutralColor = extractField(decrypt(StringDecryptor.text("\u072a\u0748\u0727\u0741\u0720\u0701\u0726\u074e\u0743\u0719\u074c\u0719\u072a\u0745\u0707\u0706\u0708\u071f\u070c\u0717\u0708\u0742\u0701\u070e\u072e\u0730\u0743\u0739\u072f\u071b\u074b\u0730\u0718\u0718\u073e\u0730\u0750\u074c\u0743\u0722\u0723\u0728\u070e\u0713")));
                StringTable.neutralAction = extractField(decrypt(StringDecryptor.text("\u0718\u0740\u074c\u070b\u073a\u072d\u0707\u0728\u074f\u0701\u0705\u0740\u072d\u070f\u0707\u0740\u071a\u074b\u0727\u0740\u0730\u0724\u0742\u0740\u0719\u0738\u0705\u0750\u074b\u0745\u074c\u0730\u0744\u0737\u073e\u070d\u0723\u070e\u0726\u0708\u0705\u0701\u072b\u0713")));

            }
            catch (Exception ex){
                // Any exception after the table was created discards the partly filled table, so
                // onPostExecute sees null.
                publishProgress(new Exception[]{ex});
                result = null;
            }

        }

        return result;
    }//end method parsePage

    /**
     * Dialog button listener. The pressed button's action prefix selects one of six kinds of
     * behaviour, and an action matching no prefix does nothing here. The three cases repeat the
     * same logic, so a change to one must be copied to the other two.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which)

    {
        // Actions are trimmed so surrounding whitespace from the page cannot hide the prefix.
        String positiveUrl = StringTable.positiveAction.trim();
        String negativeUrl = StringTable.negativeAction.trim();
        String neutralUrl = StringTable.neutralAction.trim();

        switch (which){
            case DialogInterface.BUTTON_POSITIVE:{
                // First kind: set the reflected dialog field back to true, undoing what the
                // persistent-dialog option set in onPostExecute.
                if (positiveUrl.startsWith(decrypt(StringDecryptor.text("\u0730\u071d\u0748\u0707\u072d\u072f\u0730\u072d\u0721\u074e\u074f\u0707\u073c\u0705\u0707\u0719\u0749\u0740\u0742\u0709\u0706\u0717\u0713\u0713")))){
                    try{
                        java.lang.reflect.Field field = dialog.getClass().getSuperclass().getDeclaredField(StringDecryptor.text("\u0743\u0729\u073e\u0745\u074d\u073f\u0744\u073d"));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    }
                    catch (Exception ex){
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                }
                else if (positiveUrl.startsWith(decrypt(StringDecryptor.text("\u071f\u0718\u074e\u0726\u0730\u072b\u072a\u072a\u072f\u072c\u071a\u0750\u0737\u072a\u0705\u0745\u070d\u0701\u0728\u0718\u073d\u0727\u0713\u0713")))){
                    // Second kind: finish the Activity, kill the process, then exit. After a
                    // successful kill, the statements that follow are not reached.
                    try{
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());// Application kill
                        System.exit(0);

                    }
                    catch (Exception ex){
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                }
                else if (positiveUrl.startsWith(decrypt(StringDecryptor.text("\u0724\u073d\u0720\u073b\u0748\u0740\u0728\u073f\u074e\u0708\u0718\u0722\u0719\u071c\u074c\u0709\u0745\u072c\u0745\u071c\u0738\u073d\u0713\u0713")))){
                    // Third kind: optionally toast the text starting two characters after the
                    // separator constant. Then store the page version under the preference key
                    // parsePage reads, and set the reflected field back to true. Storing the
                    // version makes later checks find the saved and page versions equal.
                    try{
                        if (positiveUrl.contains(decrypt(StringDecryptor.text("\u0737\u0718\u0721\u0708\u0725\u074e\u071f\u0708\u0707\u0707\u072c\u073c\u071a\u0748\u0748\u0743\u0729\u074d\u0709\u0726\u073c\u073d\u0713\u0713")))){
                            int index = positiveUrl.indexOf(decrypt(StringDecryptor.text("\u0737\u0718\u0721\u0708\u0725\u074e\u071f\u0708\u0707\u0707\u072c\u073c\u071a\u0748\u0748\u0743\u0729\u074d\u0709\u0726\u073c\u073d\u0713\u0713")));
                            String message = positiveUrl.substring(index + 2);
                            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                        }
                        final SharedPreferences.Editor edit = prefs.edit();
                        // apply writes to disk asynchronously, but the in-memory value changes
                        // immediately.
                        edit.putString(StringDecryptor.text("\u073a\u073f\u0737\u0742\u0745\u073d\u072c\u073b\u0748"), StringTable.pageVersion).apply();
                        java.lang.reflect.Field field = dialog.getClass().getSuperclass().getDeclaredField(StringDecryptor.text("\u0743\u0729\u073e\u0745\u074d\u073f\u0744\u073d"));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    }
                    catch (Exception ex){
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                }
                else if (positiveUrl.startsWith(decrypt(StringDecryptor.text("\u071b\u072f\u0723\u0741\u0708\u0743\u0728\u0737\u0728\u071e\u070e\u0718\u0729\u0726\u074f\u0720\u0722\u073f\u071c\u0721\u070e\u0717\u0713\u0713")))){
                    // Fourth kind: open a link through an Intent. Any message after the separator
                    // is toasted first.
                    try{
                        if (positiveUrl.contains(decrypt(StringDecryptor.text("\u0737\u0718\u0721\u0708\u0725\u074e\u071f\u0708\u0707\u0707\u072c\u073c\u071a\u0748\u0748\u0743\u0729\u074d\u0709\u0726\u073c\u073d\u0713\u0713")))){
                            int index = positiveUrl.indexOf(decrypt(StringDecryptor.text("\u0737\u0718\u0721\u0708\u0725\u074e\u071f\u0708\u0707\u0707\u072c\u073c\u071a\u0748\u0748\u0743\u0729\u074d\u0709\u0726\u073c\u073d\u0713\u0713")));
                            String message = positiveUrl.substring(index + 2);
                            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                            // Keeps only the part before the separator as the link target.
                            positiveUrl = positiveUrl.substring(0, positiveUrl.indexOf(decrypt(StringDecryptor.text("\u0737\u0718\u0721\u0708\u0725\u074e\u071f\u0708\u0707\u0707\u072c\u073c\u071a\u0748\u0748\u0743\u0729\u074d\u0709\u0726\u073c\u073d\u0713\u0713"))));
                        }
                        // With the marker constant present, the target is the text between the
                        // last occurrences of two other constants. Without the marker, the target
                        // is everything after the first two characters: a 12-character action
                        // yields characters 2 to 11.
                        String url = positiveUrl.contains(StringDecryptor.text("\u073e\u0748\u073b\u073c\u0713")) ? positiveUrl.substring(positiveUrl.lastIndexOf(StringDecryptor.text("\u06f8\u0714")) + 2, positiveUrl.lastIndexOf(StringDecryptor.text("\u0712\u0705\u0737\u0714"))) : positiveUrl.substring(2);
                        Uri marketArg = Uri.parse(url);
                        android.content.Intent intent = new android.content.Intent(StringDecryptor.text("\u0737\u0744\u073a\u0748\u0745\u073f\u073a\u0704\u073f\u0744\u074a\u073b\u0744\u074a\u0704\u0737\u0739\u074a\u073f\u0745\u0744\u0704\u072c\u071f\u071b\u072d"), marketArg);
                        // startActivity throws ActivityNotFoundException when no app handles the
                        // Intent. That error, and any substring error above, is shown as the
                        // exception text.
                        activity.startActivity(intent);
                    }
                    catch (Exception ex){
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                }
                else if (positiveUrl.startsWith(decrypt(StringDecryptor.text("\u0737\u0718\u0721\u0708\u0725\u074e\u071f\u0708\u0707\u0707\u072c\u073c\u071a\u0748\u0748\u0743\u0729\u074d\u0709\u0726\u073c\u073d\u0713\u0713")))){
                    // Fifth kind: the action starts with the separator, and everything after its
                    // first two characters is shown as a long toast.
                    try{
                        Toast.makeText(activity, positiveUrl.substring(2), Toast.LENGTH_LONG).show();
                    }
                    catch (Exception ex){
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                }
                else if (positiveUrl.startsWith(StringDecryptor.text("\u0727\u0727")) || positiveUrl.startsWith(StringDecryptor.text("\u0747\u0747"))){
                    // Sixth kind: an action starting with either two-character constant is passed
                    // whole to openLink.
                    openLink(positiveUrl);
                }
            }//end case
            break;

            // Neutral button: the same six kinds as the positive case, reading the neutral action.
            case DialogInterface.BUTTON_NEUTRAL:{
                if (neutralUrl.startsWith(decrypt(StringDecryptor.text("\u0730\u071d\u0748\u0707\u072d\u072f\u0730\u072d\u0721\u074e\u074f\u0707\u073c\u0705\u0707\u0719\u0749\u0740\u0742\u0709\u0706\u0717\u0713\u0713")))){
                    try{
                        java.lang.reflect.Field field = dialog.getClass().getSuperclass().getDeclaredField(StringDecryptor.text("\u0743\u0729\u073e\u0745\u074d\u073f\u0744\u073d"));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    }
                    catch (Exception ex){
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                }
                else if (neutralUrl.startsWith(decrypt(StringDecryptor.text("\u071f\u0718\u074e\u0726\u0730\u072b\u072a\u072a\u072f\u072c\u071a\u0750\u0737\u072a\u0705\u0745\u070d\u0701\u0728\u0718\u073d\u0727\u0713\u0713")))){
                    try{
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());// Application kill
                        System.exit(0);
                    }
                    catch (Exception ex){
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                }
                else if (neutralUrl.startsWith(decrypt(StringDecryptor.text("\u0724\u073d\u0720\u073b\u0748\u0740\u0728\u073f\u074e\u0708\u0718\u0722\u0719\u071c\u074c\u0709\u0745\u072c\u0745\u071c\u0738\u073d\u0713\u0713")))){
                    try{
                        if (neutralUrl.contains(decrypt(StringDecryptor.text("\u0737\u0718\u0721\u0708\u0725\u074e\u071f\u0708\u0707\u0707\u072c\u073c\u071a\u0748\u0748\u0743\u0729\u074d\u0709\u0726\u073c\u073d\u0713\u0713")))){
                            int index = neutralUrl.indexOf(decrypt(StringDecryptor.text("\u0737\u0718\u0721\u0708\u0725\u074e\u071f\u0708\u0707\u0707\u072c\u073c\u071a\u0748\u0748\u0743\u0729\u074d\u0709\u0726\u073c\u073d\u0713\u0713")));
                            String message = neutralUrl.substring(index + 2);
                            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                        }
                        final SharedPreferences.Editor edit = prefs.edit();
                        edit.putString(StringDecryptor.text("\u073a\u073f\u0737\u0742\u0745\u073d\u072c\u073b\u0748"), StringTable.pageVersion).apply();
                        java.lang.reflect.Field field = dialog.getClass().getSuperclass().getDeclaredField(StringDecryptor.text("\u0743\u0729\u073e\u0745\u074d\u073f\u0744\u073d"));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    }
                    catch (Exception ex){
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                }
                else if (neutralUrl.startsWith(decrypt(StringDecryptor.text("\u071b\u072f\u0723\u0741\u0708\u0743\u0728\u0737\u0728\u071e\u070e\u0718\u0729\u0726\u074f\u0720\u0722\u073f\u071c\u0721\u070e\u0717\u0713\u0713")))){
                    try{
                        if (neutralUrl.contains(decrypt(StringDecryptor.text("\u0737\u0718\u0721\u0708\u0725\u074e\u071f\u0708\u0707\u0707\u072c\u073c\u071a\u0748\u0748\u0743\u0729\u074d\u0709\u0726\u073c\u073d\u0713\u0713")))){
                            int index = neutralUrl.indexOf(decrypt(StringDecryptor.text("\u0737\u0718\u0721\u0708\u0725\u074e\u071f\u0708\u0707\u0707\u072c\u073c\u071a\u0748\u0748\u0743\u0729\u074d\u0709\u0726\u073c\u073d\u0713\u0713")));
                            String message = neutralUrl.substring(index + 2);
                            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                            neutralUrl = neutralUrl.substring(0, neutralUrl.indexOf(decrypt(StringDecryptor.text("\u0737\u0718\u0721\u0708\u0725\u074e\u071f\u0708\u0707\u0707\u072c\u073c\u071a\u0748\u0748\u0743\u0729\u074d\u0709\u0726\u073c\u073d\u0713\u0713"))));
                        }
                        String url = neutralUrl.contains(StringDecryptor.text("\u073e\u0748\u073b\u073c\u0713")) ? neutralUrl.substring(neutralUrl.lastIndexOf(StringDecryptor.text("\u06f8\u0714")) + 2, neutralUrl.lastIndexOf(StringDecryptor.text("\u0712\u0705\u0737\u0714"))) : neutralUrl.substring(2);
                        Uri marketArg = Uri.parse(url);
                        android.content.Intent intent = new android.content.Intent(StringDecryptor.text("\u0737\u0744\u073a\u0748\u0745\u073f\u073a\u0704\u073f\u0744\u074a\u073b\u0744\u074a\u0704\u0737\u0739\u074a\u073f\u0745\u0744\u0704\u072c\u071f\u071b\u072d"), marketArg);
                        activity.startActivity(intent);
                    }
                    catch (Exception ex){
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                }
                else if (neutralUrl.startsWith(decrypt(StringDecryptor.text("\u0737\u0718\u0721\u0708\u0725\u074e\u071f\u0708\u0707\u0707\u072c\u073c\u071a\u0748\u0748\u0743\u0729\u074d\u0709\u0726\u073c\u073d\u0713\u0713")))){
                    try{
                        Toast.makeText(activity, neutralUrl.substring(2), Toast.LENGTH_LONG).show();
                    }
                    catch (Exception ex){
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                }
                else if (neutralUrl.startsWith(StringDecryptor.text("\u0727\u0727")) || neutralUrl.startsWith(StringDecryptor.text("\u0747\u0747"))){
                    openLink(neutralUrl);
                }
            }//end case
            break;

            // Negative button: the same six kinds again, reading the negative action.
            case DialogInterface.BUTTON_NEGATIVE:{
                if (negativeUrl.startsWith(decrypt(StringDecryptor.text("\u0730\u071d\u0748\u0707\u072d\u072f\u0730\u072d\u0721\u074e\u074f\u0707\u073c\u0705\u0707\u0719\u0749\u0740\u0742\u0709\u0706\u0717\u0713\u0713")))){
                    try{
                        java.lang.reflect.Field field = dialog.getClass().getSuperclass().getDeclaredField(StringDecryptor.text("\u0743\u0729\u073e\u0745\u074d\u073f\u0744\u073d"));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    }
                    catch (Exception ex){
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                }
                else if (negativeUrl.startsWith(decrypt(StringDecryptor.text("\u071f\u0718\u074e\u0726\u0730\u072b\u072a\u072a\u072f\u072c\u071a\u0750\u0737\u072a\u0705\u0745\u070d\u0701\u0728\u0718\u073d\u0727\u0713\u0713")))){
                    try{
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());// Application kill
                        System.exit(0);
                    }
                    catch (Exception ex){
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                }
                else if (negativeUrl.startsWith(decrypt(StringDecryptor.text("\u0724\u073d\u0720\u073b\u0748\u0740\u0728\u073f\u074e\u0708\u0718\u0722\u0719\u071c\u074c\u0709\u0745\u072c\u0745\u071c\u0738\u073d\u0713\u0713")))){
                    try{
                        if (negativeUrl.contains(decrypt(StringDecryptor.text("\u0737\u0718\u0721\u0708\u0725\u074e\u071f\u0708\u0707\u0707\u072c\u073c\u071a\u0748\u0748\u0743\u0729\u074d\u0709\u0726\u073c\u073d\u0713\u0713")))){
                            int index = negativeUrl.indexOf(decrypt(StringDecryptor.text("\u0737\u0718\u0721\u0708\u0725\u074e\u071f\u0708\u0707\u0707\u072c\u073c\u071a\u0748\u0748\u0743\u0729\u074d\u0709\u0726\u073c\u073d\u0713\u0713")));
                            String message = negativeUrl.substring(index + 2);
                            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                        }
                        final SharedPreferences.Editor edit = prefs.edit();
                        edit.putString(StringDecryptor.text("\u073a\u073f\u0737\u0742\u0745\u073d\u072c\u073b\u0748"), StringTable.pageVersion).apply();
                        java.lang.reflect.Field field = dialog.getClass().getSuperclass().getDeclaredField(StringDecryptor.text("\u0743\u0729\u073e\u0745\u074d\u073f\u0744\u073d"));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    }
                    catch (Exception ex){
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                }
                else if (negativeUrl.startsWith(decrypt(StringDecryptor.text("\u071b\u072f\u0723\u0741\u0708\u0743\u0728\u0737\u0728\u071e\u070e\u0718\u0729\u0726\u074f\u0720\u0722\u073f\u071c\u0721\u070e\u0717\u0713\u0713")))){
                    try{
                        if (negativeUrl.contains(decrypt(StringDecryptor.text("\u0737\u0718\u0721\u0708\u0725\u074e\u071f\u0708\u0707\u0707\u072c\u073c\u071a\u0748\u0748\u0743\u0729\u074d\u0709\u0726\u073c\u073d\u0713\u0713")))){
                            int index = negativeUrl.indexOf(decrypt(StringDecryptor.text("\u0737\u0718\u0721\u0708\u0725\u074e\u071f\u0708\u0707\u0707\u072c\u073c\u071a\u0748\u0748\u0743\u0729\u074d\u0709\u0726\u073c\u073d\u0713\u0713")));
                            String message = negativeUrl.substring(index + 2);
                            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                            negativeUrl = negativeUrl.substring(0, negativeUrl.indexOf(decrypt(StringDecryptor.text("\u0737\u0718\u0721\u0708\u0725\u074e\u071f\u0708\u0707\u0707\u072c\u073c\u071a\u0748\u0748\u0743\u0729\u074d\u0709\u0726\u073c\u073d\u0713\u0713"))));
                        }
                        String url = negativeUrl.contains(StringDecryptor.text("\u073e\u0748\u073b\u073c\u0713")) ? negativeUrl.substring(negativeUrl.lastIndexOf(StringDecryptor.text("\u06f8\u0714")) + 2, negativeUrl.lastIndexOf(StringDecryptor.text("\u0712\u0705\u0737\u0714"))) : negativeUrl.substring(2);
                        Uri marketArg = Uri.parse(url);
                        android.content.Intent intent = new android.content.Intent(StringDecryptor.text("\u0737\u0744\u073a\u0748\u0745\u073f\u073a\u0704\u073f\u0744\u074a\u073b\u0744\u074a\u0704\u0737\u0739\u074a\u073f\u0745\u0744\u0704\u072c\u071f\u071b\u072d"), marketArg);
                        activity.startActivity(intent);
                    }
                    catch (Exception ex){
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                }
                else if (negativeUrl.startsWith(decrypt(StringDecryptor.text("\u0737\u0718\u0721\u0708\u0725\u074e\u071f\u0708\u0707\u0707\u072c\u073c\u071a\u0748\u0748\u0743\u0729\u074d\u0709\u0726\u073c\u073d\u0713\u0713")))){
                    try{
                        Toast.makeText(activity, negativeUrl.substring(2), Toast.LENGTH_LONG).show();
                    }
                    catch (Exception ex){
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }

                }
                else if (negativeUrl.startsWith(StringDecryptor.text("\u0727\u0727")) || negativeUrl.startsWith(StringDecryptor.text("\u0747\u0747"))){
                    openLink(negativeUrl);
                }
            }//end case
            break;
        }//end switch
    }//end method onClick

    /**
     * Turns a short link action into a full URL and opens it with an Intent. The action must
     * contain one of three markers, checked in order; the first match wins, and an action with
     * none is ignored.
     */
    private final void openLink(String url)

    {
        if (url.contains(decrypt(StringDecryptor.text("\u0748\u0725\u071e\u0720\u074f\u071e\u0739\u073f\u0727\u0742\u071e\u0746\u074a\u074a\u0701\u070c\u0724\u073b\u0724\u0747\u0745\u0727\u0713\u0713")))){
            try{
                // A separator splits the action. The text two characters past the separator is
                // toasted, and only the part before it is used for the link.
                if (url.contains(decrypt(StringDecryptor.text("\u0737\u0718\u0721\u0708\u0725\u074e\u071f\u0708\u0707\u0707\u072c\u073c\u071a\u0748\u0748\u0743\u0729\u074d\u0709\u0726\u073c\u073d\u0713\u0713")))){
                    int index = url.indexOf(decrypt(StringDecryptor.text("\u0737\u0718\u0721\u0708\u0725\u074e\u071f\u0708\u0707\u0707\u072c\u073c\u071a\u0748\u0748\u0743\u0729\u074d\u0709\u0726\u073c\u073d\u0713\u0713")));
                    String message = url.substring(index + 2);
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                    url = url.substring(0, url.indexOf(decrypt(StringDecryptor.text("\u0737\u0718\u0721\u0708\u0725\u074e\u071f\u0708\u0707\u0707\u072c\u073c\u071a\u0748\u0748\u0743\u0729\u074d\u0709\u0726\u073c\u073d\u0713\u0713"))));
                }
                // The fixed prefix is joined with the action minus its first four characters. For
                // a 10-character action, the last six characters are appended.
                url = StringDecryptor.text("\u0743\u0747\u0747\u0737\u0746\u073f\u0710\u0705\u0705\u0739\u0737\u0748\u073a\u0705\u0749\u073e\u0745\u074d\u0735\u0746\u0749\u0742\u0739\u0737\u0748\u073a\u0715\u0749\u0748\u0739\u0735\u074a\u074f\u0746\u073b\u0713\u073f\u0744\u074a\u073b\u0748\u0744\u0737\u0742\u06fc\u0749\u0745\u074b\u0748\u0739\u073b\u0713\u0749\u073e\u0737\u0748\u073b\u0739\u0737\u0748\u073a\u06fc\u074c\u073b\u0748\u0749\u073f\u0745\u0744\u0713\u0707\u06fc\u074b\u073f\u0744\u0713") + url.substring(4);
                Uri marketArg = Uri.parse(url);
                android.content.Intent intent = new android.content.Intent(StringDecryptor.text("\u0737\u0744\u073a\u0748\u0745\u073f\u073a\u0704\u073f\u0744\u074a\u073b\u0744\u074a\u0704\u0737\u0739\u074a\u073f\u0745\u0744\u0704\u072c\u071f\u071b\u072d"), marketArg);
                // Started from the stored Activity, which must still be alive when the button is
                // pressed.
                activity.startActivity(intent);
            }
            catch (Exception ex){
                // When no app can handle the Intent, a fixed short toast is shown; any other error
                // shows the exception text.
                if (ex instanceof android.content.ActivityNotFoundException){
                    Toast.makeText(activity, decrypt(StringDecryptor.text("\u0745\u071b\u0720\u0701\u0740\u0722\u0718\u0720\u0743\u070f\u0708\u0709\u0740\u070d\u0729\u0748\u073b\u074d\u074c\u072c\u0717\u0729\u073d\u0727\u0745\u070c\u070a\u0747\u073a\u0747\u0744\u074d\u072e\u073a\u072d\u0701\u0707\u0742\u071e\u0701\u0743\u0744\u071f\u0713")), Toast.LENGTH_SHORT).show();
                }
                else{
                    Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                }
            }
        }
        else if (url.contains(decrypt(StringDecryptor.text("\u0727\u071f\u0738\u0745\u0739\u0730\u0729\u0738\u0722\u072b\u074c\u0742\u071c\u072d\u0743\u072d\u0727\u0706\u070e\u0720\u0743\u074d\u0713\u0713")))){
            try{
                if (url.contains(decrypt(StringDecryptor.text("\u0737\u0718\u0721\u0708\u0725\u074e\u071f\u0708\u0707\u0707\u072c\u073c\u071a\u0748\u0748\u0743\u0729\u074d\u0709\u0726\u073c\u073d\u0713\u0713")))){
                    int index = url.indexOf(decrypt(StringDecryptor.text("\u0737\u0718\u0721\u0708\u0725\u074e\u071f\u0708\u0707\u0707\u072c\u073c\u071a\u0748\u0748\u0743\u0729\u074d\u0709\u0726\u073c\u073d\u0713\u0713")));
                    String message = url.substring(index + 2);
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                    url = url.substring(0, url.indexOf(decrypt(StringDecryptor.text("\u0737\u0718\u0721\u0708\u0725\u074e\u071f\u0708\u0707\u0707\u072c\u073c\u071a\u0748\u0748\u0743\u0729\u074d\u0709\u0726\u073c\u073d\u0713\u0713"))));
                }
                // For this marker, three leading characters are dropped instead of four, and a
                // fixed suffix follows the remaining text.
                url = StringDecryptor.text("\u0743\u0747\u0747\u0737\u0746\u073f\u0710\u0705\u0705\u0739\u0737\u0748\u073a\u0705\u0749\u073e\u0745\u074d\u0735\u0746\u0749\u0742\u0739\u0737\u0748\u073a\u0715\u0749\u0748\u0739\u0735\u074a\u074f\u0746\u073b\u0713\u073f\u0744\u074a\u073b\u0748\u0744\u0737\u0742\u06fc\u074c\u073b\u0748\u0749\u073f\u0745\u0744\u0713\u0707\u06fc\u074b\u073f\u0744\u0713") + url.substring(3) + StringDecryptor.text("\u06fc\u0739\u0737\u0748\u073a\u0735\u074a\u074f\u0746\u073b\u0713\u073d\u0748\u0745\u074b\u0746\u06fc\u0749\u0745\u074b\u0748\u0739\u073b\u0713\u0747\u0748\u0739\u0745\u073a\u073b");
                Uri marketArg = Uri.parse(url);
                android.content.Intent intent = new android.content.Intent(StringDecryptor.text("\u0737\u0744\u073a\u0748\u0745\u073f\u073a\u0704\u073f\u0744\u074a\u073b\u0744\u074a\u0704\u0737\u0739\u074a\u073f\u0745\u0744\u0704\u072c\u071f\u071b\u072d"), marketArg);
                activity.startActivity(intent);
            }
            catch (Exception ex){
                if (ex instanceof android.content.ActivityNotFoundException){
                    Toast.makeText(activity, decrypt(StringDecryptor.text("\u0745\u071b\u0720\u0701\u0740\u0722\u0718\u0720\u0743\u070f\u0708\u0709\u0740\u070d\u0729\u0748\u073b\u074d\u074c\u072c\u0717\u0729\u073d\u0727\u0745\u070c\u070a\u0747\u073a\u0747\u0744\u074d\u072e\u073a\u072d\u0701\u0707\u0742\u071e\u0701\u0743\u0744\u071f\u0713")), Toast.LENGTH_SHORT).show();
                }
                else{
                    Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                }
            }
        }
        else if (url.contains(decrypt(StringDecryptor.text("\u070f\u070f\u073b\u073f\u070a\u074b\u0721\u0721\u0718\u0745\u072b\u0720\u0729\u0749\u0728\u071e\u0746\u0742\u071f\u0717\u0718\u073d\u0713\u0713")))){
            try{
                if (url.contains(decrypt(StringDecryptor.text("\u0737\u0718\u0721\u0708\u0725\u074e\u071f\u0708\u0707\u0707\u072c\u073c\u071a\u0748\u0748\u0743\u0729\u074d\u0709\u0726\u073c\u073d\u0713\u0713")))){
                    int index = url.indexOf(decrypt(StringDecryptor.text("\u0737\u0718\u0721\u0708\u0725\u074e\u071f\u0708\u0707\u0707\u072c\u073c\u071a\u0748\u0748\u0743\u0729\u074d\u0709\u0726\u073c\u073d\u0713\u0713")));
                    String message = url.substring(index + 2);
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                    url = url.substring(0, url.indexOf(decrypt(StringDecryptor.text("\u0737\u0718\u0721\u0708\u0725\u074e\u071f\u0708\u0707\u0707\u072c\u073c\u071a\u0748\u0748\u0743\u0729\u074d\u0709\u0726\u073c\u073d\u0713\u0713"))));
                }
                // Third marker: a different prefix, four characters dropped, and another fixed
                // suffix.
                url = StringDecryptor.text("\u0743\u0747\u0747\u074d\u0746\u0737\u0710\u0705\u0705\u073f\u0743\u0705\u0739\u073e\u0737\u074a\u0715\u0739\u073e\u0737\u074a\u0735\u074a\u074f\u0746\u073b\u0713\u074d\u0746\u0737\u06fc\u074b\u073f\u0744\u0713") + url.substring(4) + StringDecryptor.text("\u06fc\u074c\u073b\u0748\u0749\u073f\u0745\u0744\u0713\u0707\u06fc\u0749\u0748\u0739\u0735\u074a\u074f\u0746\u073b\u0713\u074d\u073b\u0738");
                Uri marketArg = Uri.parse(url);
                android.content.Intent intent = new android.content.Intent(StringDecryptor.text("\u0737\u0744\u073a\u0748\u0745\u073f\u073a\u0704\u073f\u0744\u074a\u073b\u0744\u074a\u0704\u0737\u0739\u074a\u073f\u0745\u0744\u0704\u072c\u071f\u071b\u072d"), marketArg);
                activity.startActivity(intent);
            }
            catch (Exception ex){
                if (ex instanceof android.content.ActivityNotFoundException){
                    Toast.makeText(activity, decrypt(StringDecryptor.text("\u0745\u071b\u0720\u0701\u0740\u0722\u0718\u0720\u0743\u070f\u0708\u0709\u0740\u070d\u0729\u0748\u073b\u074d\u074c\u072c\u0717\u0729\u073d\u0727\u0745\u070c\u070a\u0747\u073a\u0747\u0744\u074d\u072e\u073a\u072d\u0701\u0707\u0742\u071e\u0701\u0743\u0744\u071f\u0713")), Toast.LENGTH_SHORT).show();
                }
                else{
                    Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                }
            }

        }
    }//end method openLink

    /**
     * Downloads the page using the request method named by a constant. Caching is off, connect and
     * read each time out after 20000 ms, and one fixed request header is added. Only a 200
     * response returns its body; any other status gives an empty string.
     */
    private static String fetchPage(String url)

            throws IOException{
        URL u = new URL(url);
        HttpURLConnection conn = (HttpURLConnection)(u.openConnection());
        conn.setRequestMethod(StringDecryptor.text("\u071d\u071b\u072a"));
        conn.setUseCaches(false);
        conn.setReadTimeout(20000);
        conn.setConnectTimeout(20000);
        // With redirects off, a 301 or 302 comes back as its own status, and the method returns an
        // empty string.
        conn.setInstanceFollowRedirects(false);
        conn.setRequestProperty(StringDecryptor.text("\u072b\u0749\u073b\u0748\u0703\u0717\u073d\u073b\u0744\u074a"), StringDecryptor.text("\u0723\u0745\u0750\u073f\u0742\u0742\u0737\u0705\u070b\u0704\u0706\u06f6\u06fe\u073f\u0726\u073e\u0745\u0744\u073b\u0711\u06f6\u072b\u0711\u06f6\u0719\u0726\u072b\u06f6\u073f\u0726\u073e\u0745\u0744\u073b\u06f6\u0725\u0729\u06f6\u070a\u0735\u0706\u06f6\u0742\u073f\u0741\u073b\u06f6\u0723\u0737\u0739\u06f6\u0725\u0729\u06f6\u072e\u0711\u06f6\u073b\u0744\u0703\u074b\u0749\u06ff\u06f6\u0717\u0746\u0746\u0742\u073b\u072d\u073b\u0738\u0721\u073f\u074a\u0705\u070b\u0709\u0708\u0704\u070f\u06f6\u06fe\u0721\u071e\u072a\u0723\u0722\u0702\u06f6\u0742\u073f\u0741\u073b\u06f6\u071d\u073b\u0739\u0741\u0745\u06ff\u06f6\u072c\u073b\u0748\u0749\u073f\u0745\u0744\u0705\u070a\u0704\u0706\u0704\u070b\u06f6\u0723\u0745\u0738\u073f\u0742\u073b\u0705\u070e\u0717\u0708\u070f\u0709\u06f6\u0729\u0737\u073c\u0737\u0748\u073f\u0705\u070c\u070b\u0709\u0707\u0704\u0708\u0708\u0704\u070d"));
        if (conn.getResponseCode() == HttpURLConnection.HTTP_OK){
            InputStream bodyStream = conn.getInputStream();
            // The reader decodes with the same charset constant used for the Base64 handling in
            // check.
            BufferedReader br = new BufferedReader(new InputStreamReader(bodyStream, StringDecryptor.text("\u072b\u072a\u071c\u0703\u070e")));
            // Collects the lines; only this thread uses it.
            StringBuffer body = new StringBuffer();
            String line = null;
            try{
                // readLine strips line breaks, and lines are appended with nothing in between. A
                // body of "a", newline, "b" becomes "ab", so markers and tags split across lines
                // still match.
                while ((line = br.readLine()) != null){
                    body.append(line);
                }
            }
            finally{
                // Reader and connection are closed in finally, so a read failure still releases
                // them; the IOException then propagates to parsePage.
                br.close();
                conn.disconnect();
            }

            return body.toString();
        }
        conn.disconnect();
        return "";
    }//end method fetchPage

    /**
     * Returns the text between the opening and closing tags for fieldName in StringTable.pageBody.
     * Both tags wrap the same name in constant delimiters; the closing one has an extra character.
     * An opening tag 5 characters long at index 10, with the closing tag at index 18, gives
     * characters 15 to 17.
     */
    private final String extractField(String fieldName)

    {
        // Empty default, returned for a blank name or whenever the substring below throws, for
        // example because the closing tag is absent.
        String result = "";
        try{

            if (fieldName == null || fieldName.trim().isEmpty()){
                return result;
            }


            String startTag = StringDecryptor.text("\u36de") + fieldName + StringDecryptor.text("\u36df");
            String endTag = StringDecryptor.text("\u36de\u0705") + fieldName + StringDecryptor.text("\u36df");
            String page = StringTable.pageBody;
            int startTagIndex = page.indexOf(startTag) + startTag.length();
            int endTagIndex = StringTable.pageBody.indexOf(endTag);
            result = page.substring(startTagIndex, endTagIndex);
        }
        catch (Exception ex){
            // The error is only reported, and each failing field reports separately. The method
            // still returns the empty default.
            publishProgress(new Exception[]{ex});
        }

        return result;
    }//end method extractField

    // decrypts a Base64 string with a password-derived key; on failure the input is returned unchanged
    private static String decrypt(String encryptedData) {

        byte[] decryptedByteData = null;

        try {
            // The key-factory algorithm, password, salt, IV and cipher transformation all come
            // from text constants. Changing any of them stops every encrypted literal in this
            // class from decrypting correctly.
            SecretKeyFactory factory = SecretKeyFactory.getInstance(StringDecryptor.text("\u0726\u0718\u0721\u071a\u071c\u0708\u072d\u073f\u074a\u073e\u071e\u0743\u0737\u0739\u0729\u071e\u0717\u0707"));

            // The password-based key uses 5 iterations and a 256-bit length, and it is derived
            // again on every call without caching.
            KeySpec spec = new PBEKeySpec( StringDecryptor.text("\u0747\u074f\u0743\u0737").toCharArray(), StringDecryptor.text("\u06fa\u070f\u0749\u0707\u0751\u0711\u0707\u071e").getBytes(StringDecryptor.text("\u072b\u072a\u071c\u0703\u070e")), 5, 256);

            SecretKey secret = factory.generateSecret(spec);

            byte[] keyBytes = secret.getEncoded();
            // The derived bytes are rewrapped as a key for the cipher algorithm named by the
            // constant.
            SecretKey key = new SecretKeySpec( keyBytes, StringDecryptor.text("\u0717\u071b\u0729"));

            // The IV is fixed, the same for every value decrypted here.
            IvParameterSpec ivSpec = new IvParameterSpec(StringDecryptor.text("\u071c\u0703\u0713\u070b\u06f7\u0708\u0733\u0705\u070f\u071d\u06fe\u0712\u06fe\u0713\u074b\u072f").getBytes(StringDecryptor.text("\u072b\u072a\u071c\u0703\u070e")));

            Cipher cipher = Cipher.getInstance(StringDecryptor.text("\u0717\u071b\u0729\u0705\u0719\u0718\u0719\u0705\u0726\u0721\u0719\u0729\u070b\u0726\u0737\u073a\u073a\u073f\u0744\u073d"));
            cipher.init( Cipher.DECRYPT_MODE, key, ivSpec );

            // The input is Base64-decoded before decryption. Bad Base64 or a padding failure lands
            // in the empty catch.
            decryptedByteData = cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT));

        } catch (Exception ignored) {
        }

        // new String without a charset uses the platform default. After any failure the input
        // itself is returned, so a theme name or prefix that fails to decrypt can only match a
        // page value identical to the input.
        return decryptedByteData != null ? new String(decryptedByteData) : encryptedData;
    }

}//end class UpdateChecker
