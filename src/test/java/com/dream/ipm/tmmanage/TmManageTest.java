/*
 * These Robolectric tests drive the trademark management screens against the stub server as a
 * logged-in legacy user, then check both what the screens show and what the server's Data store
 * kept. openList starts at the home activity, follows the intent its tm_manage row starts into the
 * list, and waits until rows are loaded. openDetail and rowOf build on openList to reach a mark's
 * detail page by its number. The upload tests then move from the detail page to the upload
 * activity and feed it an image, either through pickImage (gallery, with ImageCursor answering the
 * content resolver) or through the camera's output URI. After submitting, they look up the stored
 * mark and file records. Every step that depends on a request polls with waitFor, because the
 * screens load asynchronously.
 */
package com.dream.ipm.tmmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.EasyTMActivity;
import com.dream.ipm.R;
import com.dream.ipm.dialog.CommonDialog;
import com.dream.ipm.testsupport.AppScreens;
import com.dream.ipm.testsupport.StubServerTest;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URI;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Data;
import stubserver.StubServer;

/**
 * Trademark management from the legacy user centre: the list shows the user's managed
 * marks from the server, a mark added by number or edited comes back in the list and the search
 * finds it, and a document image is uploaded to the server and kept with the mark.
 */
public class TmManageTest extends StubServerTest {

    @Before
    public void logIn() throws Exception {
        // Runs before every test, so each list, detail and upload request below is made by a
        // logged-in legacy user.
        AppScreens.legacyLogin(17001);
    }

    /** The list as the user centre's 商标管理 row opens it, once its marks are in. */
    static ActivityController<TmManageListActivity> openList() {
        EasyTMActivity home = Robolectric.buildActivity(EasyTMActivity.class).setup().get();
        // This discards whatever the home screen started during setup, so the intent read after
        // the click is the one the tm_manage click started.
        shadowOf(home).getNextStartedActivity();
        home.findViewById(R.id.tm_manage).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        ActivityController<TmManageListActivity> list = Robolectric.buildActivity(TmManageListActivity.class, next).setup();
        ListView rows = list.get().findViewById(R.id.list_tmmanage);
        // A visibility other than 0 (View.VISIBLE) means the progress view has stopped showing.
        // The list counts as ready only once it has rows and that view is not visible, so callers
        // never read a half-loaded list.
        waitFor(() -> rows.getAdapter().getCount() > 0 && list.get().findViewById(R.id.tmmanage_pd).getVisibility() != 0);
        return list;
    }

    /**
     * This is a linear scan of the adapter by trademark number that returns the first matching
     * position, or -1 if none matches, so callers test >= 0 for presence. For example, if 20000000
     * and 20000822 sat at positions 0 and 1, rowOf(rows, 20000822) would return 1.
     */
    static int rowOf(ListView rows, int tmmiNum) {
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (((TmBean) rows.getAdapter().getItem(i)).getTmmiNum() == tmmiNum) {
                return i;
            }
        }
        return -1;
    }

    /** Opens the mark's detail from its list row, once the server's detail is shown. */
    static TmManageDetailActivity openDetail(TmManageListActivity list, int tmmiNum) {
        ListView rows = list.findViewById(R.id.list_tmmanage);
        int row = rowOf(rows, tmmiNum);
        // getView builds a fresh row view for the position, and performItemClick passes it with
        // position and id both set to row. The mark must already be listed, because rowOf's -1 is
        // not a valid position.
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        Intent next = shadowOf(list).getNextStartedActivity();
        TmManageDetailActivity detail = Robolectric.buildActivity(TmManageDetailActivity.class, next).setup().get();
        TextView num = detail.findViewById(R.id.tmmanage_detail_tmnum);
        // The detail counts as loaded only when the number field shows this mark's number and the
        // progress view is no longer visible.
        waitFor(() -> String.valueOf(tmmiNum).equals(num.getText().toString())
                && detail.findViewById(R.id.tmmanage_detail_progress).getVisibility() != 0);
        return detail;
    }

    @Test
    public void listsAddsEditsAndFindsTheUsersMarks() {
        ActivityController<TmManageListActivity> controller = openList();
        TmManageListActivity list = controller.get();
        ListView rows = list.findViewById(R.id.list_tmmanage);
        assertTrue(rowOf(rows, 20000000) >= 0);
        assertTrue(rowOf(rows, 20000822) >= 0);
        // The count label must equal the adapter's row count, compared as text.
        assertEquals(String.valueOf(rows.getAdapter().getCount()), ((TextView) list.findViewById(R.id.tm_number)).getText().toString());
        // A mark's row shows its picture from the register.
        ImageView logo = rows.getChildAt(rowOf(rows, 20000000) - rows.getFirstVisiblePosition()).findViewById(R.id.tmList_name);
        // The row is looked up among the visible children, hence the subtraction of the first
        // visible position. Its picture arrives asynchronously, so the test waits for a non-null
        // drawable.
        waitFor(() -> logo.getDrawable() != null);

        // 添加商标 from the action bar's menu: the register's mark 20001644 joins the list.
        list.findViewById(R.id.actionbar_tv_right).performClick();
        // The action bar's right button opens a popup window. Its add item opens a CommonDialog,
        // which the test takes as the latest dialog.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popwin_addtm).performClick();
        CommonDialog add = (CommonDialog) ShadowDialog.getLatestDialog();
        ((EditText) add.contentRootView.getChildAt(0)).setText("20001644");
        // The dialog's first content child is the number field. Confirming sends 20001644, and the
        // list is then polled until a row with that number appears.
        add.positiveBtn.performClick();
        waitFor(() -> rowOf(rows, 20001644) >= 0);

        // Its applicant edited on the detail page comes back in the list, where the search finds it.
        TmManageDetailActivity detail = openDetail(list, 20001644);
        // The detail's name comes from the stub server's record for 20001644.
        assertEquals("繁星", ((TextView) detail.findViewById(R.id.tmmanage_detail_tmname)).getText().toString());
        detail.findViewById(R.id.tmmanage_detail_ownername_view).performClick();
        TmManageEditActivity edit = Robolectric.buildActivity(TmManageEditActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.edit_tmmanage_text)).setText("星光文化传媒有限公司");
        edit.findViewById(R.id.actionbar_tv_right).performClick();
        // Saving finishes the edit page, and the test waits for that before returning to the list.
        waitFor(edit::isFinishing);
        // The list goes through pause, stop, restart and resume, the path a user returning to it
        // takes. The edited owner name is then awaited in the mark's row.
        controller.pause().stop().restart().start().resume();
        waitFor(() -> "星光文化传媒有限公司".equals(((TmBean) rows.getAdapter().getItem(rowOf(rows, 20001644))).getTmmiOwnerName()));

        list.findViewById(R.id.tm_search).performClick();
        TmManageSearchActivity search = Robolectric.buildActivity(TmManageSearchActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.tmmanagesearch_ed)).setText("文化传媒");
        ListView found = search.findViewById(R.id.tmmanagesearch_list);
        // The result is checked at once after the text is set, with no button pressed and no wait,
        // and exactly one row must match.
        assertEquals(1, found.getAdapter().getCount());
        TextView id = found.getAdapter().getView(0, null, found).findViewById(R.id.tmsearchlist_id);
        // The single match must be the edited mark, 20001644.
        assertEquals("20001644", id.getText().toString());
        AppScreens.click(AppScreens.root(search), "取消");
        // Tapping 取消 must finish the search page.
        assertTrue(search.isFinishing());
    }

    @Test
    public void uploadsADocumentImageKeptWithTheMark() throws Exception {
        // Mark 20000822 is opened here because its server record is checked for the document
        // attachment afterwards.
        TmManageDetailActivity detail = openDetail(openList().get(), 20000822);

        // 官方发文 添加: the first document kind, 受理通知, is chosen.
        detail.findViewById(R.id.tmmanage_detail_addguanfangfawen).performClick();
        ((CommonDialog) ShadowDialog.getLatestDialog()).positiveBtn.performClick();
        // Confirming the kind dialog without changing it takes the first kind. The detail page
        // then starts the upload page, which is built from that intent.
        TmManageUploadActivity upload = Robolectric.buildActivity(TmManageUploadActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();

        GridView grid = pickImage(upload);
        upload.findViewById(R.id.actionbar_tv_right).performClick();
        waitFor(upload::isFinishing);
        // After submit, the server's record for the mark is looked up by its number.
        JsonObject kept = Data.find("tmManageItems", "tmmiNum", "20000822");
        // The file id is read from the grid's first item, which is the picked image placed before
        // the add tile.
        String fileID = ((TmFile) grid.getAdapter().getItem(0)).getFileID();
        assertTrue(Data.text(kept.get("tmmiGuanFangFaWenAttachment")).contains("受理通知"));
        // The mark's document attachment field must name both the chosen kind and the uploaded
        // file's id.
        assertTrue(Data.text(kept.get("tmmiGuanFangFaWenAttachment")).contains(fileID));
        // The file record itself carries the type value shoulitongzhi.
        assertEquals("shoulitongzhi", Data.text(Data.find("tmmiFiles", "fileID", fileID).get("type")));
    }

    @Test
    public void uploadsAUsageRecordOfAMarkThatHadNone() throws Exception {
        // Mark 20000000 is used because its usage record starts empty. The usage history row opens
        // the upload page directly, with no kind dialog.
        TmManageDetailActivity detail = openDetail(openList().get(), 20000000);
        detail.findViewById(R.id.tmmanage_detail_use_history_view).performClick();
        TmManageUploadActivity upload = Robolectric.buildActivity(TmManageUploadActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        GridView grid = pickImage(upload);
        upload.findViewById(R.id.actionbar_tv_right).performClick();
        waitFor(upload::isFinishing);
        String fileID = ((TmFile) grid.getAdapter().getItem(0)).getFileID();
        // After submit, the mark's usage record attachment field must name the uploaded file's id.
        assertTrue(Data.text(Data.find("tmManageItems", "tmmiNum", "20000000").get("tmmiShiYongJiLuAttachment")).contains(fileID));
    }

    /** An image uploaded before the page is made again (the screen turned) is still saved. */
    @Test
    public void anUploadKeptAcrossARecreatedPageIsSaved() throws Exception {
        TmManageDetailActivity detail = openDetail(openList().get(), 20000000);
        detail.findViewById(R.id.tmmanage_detail_use_history_view).performClick();
        ActivityController<TmManageUploadActivity> upload = Robolectric.buildActivity(TmManageUploadActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        // The file id is captured before recreate, because recreate replaces the activity and the
        // old grid is no longer the one shown.
        String fileID = ((TmFile) pickImage(upload.get()).getAdapter().getItem(0)).getFileID();
        upload.recreate();
        // The submit is pressed on the new instance, which must still carry the upload made before
        // the page was recreated.
        upload.get().findViewById(R.id.actionbar_tv_right).performClick();
        waitFor(upload.get()::isFinishing);
        assertTrue(Data.text(Data.find("tmManageItems", "tmmiNum", "20000000").get("tmmiShiYongJiLuAttachment")).contains(fileID));
    }

    /** A photo taken with the camera is the image uploaded: the camera app saves it where the page asks. */
    @Test
    public void uploadsThePhotoTakenWithTheCamera() throws Exception {
        // Storage is mounted before the page opens, for the camera output the page sets up.
        AppScreens.mountStorage();
        TmManageDetailActivity detail = openDetail(openList().get(), 20000822);
        detail.findViewById(R.id.tmmanage_detail_use_history_view).performClick();
        TmManageUploadActivity upload = Robolectric.buildActivity(TmManageUploadActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        GridView grid = upload.findViewById(R.id.upload_gridview);
        // The add tile is the grid's last item. With no image yet the count is 1, so tile is 0,
        // and after one photo the count is tile + 2 = 2.
        int tile = grid.getAdapter().getCount() - 1;
        grid.getAdapter().getView(tile, null, grid).findViewById(R.id.item_tmmanage_imageview).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.bt_usecamera).performClick();
        Intent camera = shadowOf(upload).getNextStartedActivityForResult().intent;
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test plays the camera app by writing a 60 by 30 JPEG to the URI the page passed in
        // EXTRA_OUTPUT. If the page passed no URI, nothing is written.
        if (output != null) {
            try (OutputStream out = upload.getContentResolver().openOutputStream(output)) {
                Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // The result comes back with null data, so the page has to take the photo from the output
        // location it chose itself.
        shadowOf(upload).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor(() -> grid.getAdapter().getCount() == tile + 2);
        // The new photo sits at the old add tile's position, 0, ahead of the add tile.
        String fileID = ((TmFile) grid.getAdapter().getItem(tile)).getFileID();
        // The uploaded bytes are fetched from the stub server by the path of the file record's
        // url.
        byte[] sent = StubServer.file(URI.create(Data.text(Data.find("tmmiFiles", "fileID", fileID).get("url"))).getPath());
        Bitmap kept = BitmapFactory.decodeByteArray(sent, 0, sent.length);
        assertEquals(60, kept.getWidth());
        // A 60 by 30 size proves the camera photo was sent, not the 40 by 40 gallery image.
        assertEquals(30, kept.getHeight());
    }

    /** The add tile offers camera or album; an album image is picked and uploaded, and shows before the add tile. */
    private static GridView pickImage(TmManageUploadActivity upload) throws Exception {
        GridView grid = upload.findViewById(R.id.upload_gridview);
        // The last grid item is the add tile. Clicking its image view shows an AlertDialog with
        // camera and gallery buttons.
        grid.getAdapter().getView(grid.getAdapter().getCount() - 1, null, grid).findViewById(R.id.item_tmmanage_imageview).performClick();
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.bt_usegallery).performClick();
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        // The gallery choice must start an ACTION_PICK activity for a result.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picked = Uri.parse("content://gallery.example/images/7");
        // The content resolver answers a query on the picked URI with an ImageCursor, whose _data
        // column holds the JPEG's file path.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(picked, new ImageCursor(jpeg()));
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // A count of 2 means one uploaded image plus the add tile. The grid is returned so callers
        // can read the image's TmFile at position 0.
        waitFor(() -> grid.getAdapter().getCount() == 2);
        return grid;
    }

    private static String jpeg() throws Exception {
        // Each call rewrites the same notice.jpg in the cache directory.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notice.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The absolute path is what ImageCursor puts in its _data column.
        return file.getAbsolutePath();
    }

    /** The media store's answer for the picked image: its file path. */
    static class ImageCursor extends BaseCursor {
        /**
         * The cursor holds a single row in a one-column MatrixCursor. Only the overridden methods
         * are forwarded to it; everything else keeps BaseCursor's behaviour.
         */
        private final MatrixCursor rows = new MatrixCursor(new String[] {"_data"});

        ImageCursor(String path) {
            // The single row holds the given path.
            rows.addRow(new Object[] {path});
        }

        @Override
        public int getColumnIndexOrThrow(String columnName) {
            return rows.getColumnIndexOrThrow(columnName);
        }

        @Override
        public boolean moveToFirst() {
            return rows.moveToFirst();
        }

        @Override
        public String getString(int columnIndex) {
            return rows.getString(columnIndex);
        }

        @Override
        public boolean isClosed() {
            return rows.isClosed();
        }

        @Override
        public void close() {
            rows.close();
        }
    }
}
