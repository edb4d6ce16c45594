/*
 * Decides where the app goes after its splash screen, and refreshes local reference tables on the
 * way. onCreate opens the xUtils database. If the version table has no rows, it first copies the
 * bundled database files from assets. Then checkDicUpdates compares server version values with
 * stored DicBean rows, and each changed service's list is fetched and written by a background
 * task. Separately, preloadTask waits two seconds and then routes to WelcomeActivity or to
 * loadAds, which opens the ad page or MainActivity. The shared database field and the
 * pendingRegionBean handoff tie the fetch callbacks to the save steps.
 */
package com.dream.ipm.startup;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;
import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.home.data.AdsList;
import com.dream.ipm.model.BusinessChooseResult;
import com.dream.ipm.model.City;
import com.dream.ipm.model.DicBean;
import com.dream.ipm.model.Nice;
import com.dream.ipm.model.SmartApplyBusiness;
import com.dream.ipm.model.WarnCity;
import com.dream.ipm.model.WarnCityResult;
import com.dream.ipm.utils.SharedStorage;
import com.umeng.analytics.MobclickAgent;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;
import org.xutils.x;

public class StartupActivity extends AppCompatActivity {
    /**
     * Set by initDatabase and used by every lookup and save here, including those run on xUtils
     * background tasks.
     */
    public DbManager database;
    /**
     * Written only in the nic_update branch of checkDicUpdates, from whether the Nice table has at
     * least one row.
     */
    public boolean hasNiceData = false;
    /**
     * Holds the server's regions_update row while no local row exists, so saveWarnCities can
     * insert it once the region list is stored. Cleared after insertion.
     */
    private DicBean pendingRegionBean;

    /**
     * Must run before hasDicData in onCreate, because every query in this class goes through the
     * field it fills.
     */
    public final void initDatabase() {
        // The analytics page mode is set only when the privacy-dialog flag is false, the same gate
        // onPause and onResume use.
        if (!SharedStorage.inst().getShowUserPrivacyDialog())
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        try {
            // If opening fails, the field stays null.
            database = x.getDb(((App) getApplication()).getDaoConfig());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The shared exit to MainActivity, used by loadAds for a hidden ad, an empty list or a request
     * error.
     */
    public final void goToMain() {
        Intent intent = new Intent(StartupActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
        // Called after startActivity and finish so the fade animations replace the default
        // transition.
        overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast);
    }

    /**
     * Fetches the carousel list and only looks at its first entry. A null or empty list, a show
     * value of 0, or an error all lead to goToMain. Any other show value opens AdsPageActivity.
     */
    public final void loadAds() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("platform", "3");
        params.put("position", "2");
        new MMObjectAdapter(this, true).refreshDeep("1.0", "https://api.example/common/carouselList/V11", params, AdsList.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object object) {
                super.onSuccess(object);
                AdsList adsList = (AdsList) object;
                // Both the null check and the size check are needed, because get(0) would throw on
                // an empty list.
                if (adsList.getList() != null && adsList.getList().size() > 0) {
                    AdsList.Ad ad = adsList.getList().get(0);
                    if (ad.getShow() == 0) {
                        goToMain();
                        return;
                    }
                    // The ad page gets the image path, display time and link as extras, and this
                    // activity finishes so back cannot return to the splash.
                    Intent intent = new Intent(StartupActivity.this, AdsPageActivity.class);
                    intent.putExtra("adsPath", ad.getImgPath());
                    intent.putExtra("time", ad.getTime());
                    intent.putExtra("link", ad.getLink());
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast);
                } else {
                    goToMain();
                }
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
                goToMain();
            }
        });
    }

    /**
     * A single AsyncTask instance created with the activity. AsyncTask allows execute only once,
     * so onCreate and copyAssetDatabase between them start it on exactly one path.
     */
    @SuppressLint("StaticFieldLeak")
    public final AsyncTask<Void, Void, Void> preloadTask = new AsyncTask<Void, Void, Void>() {

        @Override
        public Void doInBackground(Void... params) {
            try {
                // Gives the splash a fixed two-second minimum. An interrupt from cancel(true) ends
                // the sleep early and is ignored here.
                Thread.sleep(2000);
            } catch (Exception e) {

            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // onCreate resets this flag to false, so routing happens unless it was set to true
            // during the two-second wait.
            if (!SharedStorage.inst().getClickClueNotice()) {
                // When the welcome flag is set, the welcome screen is shown and the ad request is
                // skipped entirely.
                if (SharedStorage.inst().getIfShowFourWelcome()) {
                    Intent intent = new Intent(StartupActivity.this, WelcomeActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast);
                } else
                    loadAds();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared on every launch so that onPostExecute routes by default.
        SharedStorage.inst().setClickClueNotice(false);
        App.getInstance().addActivity(this);
        setContentView(R.layout.activity_startup);
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        // The database is opened before hasDicData queries it.
        initDatabase();
        // Any DicBean row means the database already exists locally. The version check and the
        // timer then start at once, without copying assets.
        if (hasDicData()) {
            checkDicUpdates();
            preloadTask.execute();
        } else {
            try {
                // On success, copyAssetDatabase itself starts the version check and the timer, so
                // they are not called again here.
                copyAssetDatabase();
            } catch (IOException e) {
                e.printStackTrace();
                // After a copy failure only the timer starts. No version check runs on this
                // launch.
                preloadTask.execute();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onPostExecute from running, because AsyncTask calls onCancelled
        // instead, so no screen is opened after the activity is destroyed.
        preloadTask.cancel(true);
        App.getInstance().removeActivity(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics page tracking for pause and resume is gated by the same privacy-dialog flag.
        if (!SharedStorage.inst().getShowUserPrivacyDialog()) {
            MobclickAgent.onPageEnd("SplashScreen");
            MobclickAgent.onPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!SharedStorage.inst().getShowUserPrivacyDialog()) {
            MobclickAgent.onPageStart("SplashScreen");
            MobclickAgent.onResume(this);
        }
    }

    /**
     * Result type passed to refreshDeep by checkDicUpdates, whose onSuccess casts the parsed
     * object to it and reads the version list.
     */
    public static class DicResult {
        private ArrayList<DicBean> list;

        private DicResult() {

        }

        public ArrayList<DicBean> getList() {
            return list;
        }

        public void setList(ArrayList<DicBean> list) {
            this.list = list;
        }
    }

    /**
     * Replaces the SmartApplyBusiness table with the server list and records dicValue as the
     * recommend_update version. An empty result or an error leaves the table and version
     * unchanged.
     */
    public final void loadBusinessChoose(float dicValue) {
        new MMObjectAdapter(this, true).refreshDeep("1.0",
                "https://api.example/product/brandGetRegList",
                new HashMap<>(),
                BusinessChooseResult.class,
                new MMObjectAdapter.DataHandler() {
                    private void saveBusinessChoose(ArrayList<SmartApplyBusiness> data, float dicValue) {
                        try {
                            // The table is dropped before the save, so the new list fully replaces
                            // the old rows instead of merging with them.
                            database.dropTable(SmartApplyBusiness.class);
                            database.save(data);
                            WhereBuilder whereBuilder = WhereBuilder.b();
                            whereBuilder.and("serviceName", "=", "recommend_update");
                            // The version row is written only after the save succeeds. If a
                            // DbException occurs first, the old version stays and the next launch
                            // fetches again.
                            database.update(DicBean.class, whereBuilder, new KeyValue("dicValue", dicValue));
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(Object object) {
                        BusinessChooseResult businessChooseResult = (BusinessChooseResult) object;
                        ArrayList<SmartApplyBusiness> data = businessChooseResult.getList();
                        if (data != null && data.size() > 0) {
                            // The write runs on an xUtils background task, not on the callback's
                            // thread.
                            x.task().run(() -> saveBusinessChoose(data, dicValue));
                        }
                    }

                    @Override
                    public void onError(boolean serverError, int code, String msg) {

                    }
                });
    }

    public final void loadWarnCities(float dicValue) {
        new MMObjectAdapter(this, true).refreshDeep("1.0",
                "https://api.example/common/queryRegionsMills",
                new HashMap<>(),
                WarnCityResult.class,
                new MMObjectAdapter.DataHandler() {
                    // Follows the same drop, save and update order as the other save methods. It
                    // also inserts the pending regions_update row, because the update above
                    // matches nothing when that row is missing.
                    private void saveWarnCities(ArrayList<WarnCity> data, float dicValue) {
                        try {
                            database.dropTable(WarnCity.class);
                            database.save(data);
                            WhereBuilder whereBuilder = WhereBuilder.b();
                            whereBuilder.and("serviceName", "=", "regions_update");
                            database.update(DicBean.class, whereBuilder, new KeyValue("dicValue", dicValue));
                            // The row is inserted only after the list is saved, so a failed save
                            // leaves no version row and the next launch takes the missing-row
                            // branch again.
                            if (pendingRegionBean != null) {
                                database.save(pendingRegionBean);
                                pendingRegionBean = null;
                            }
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(Object object) {
                        WarnCityResult warnCitiesResult = (WarnCityResult) object;
                        if (warnCitiesResult != null) {
                            ArrayList<WarnCity> data = warnCitiesResult.getList();
                            if (data != null && data.size() > 0) {
                                x.task().run(() -> saveWarnCities(data, dicValue));
                            }
                        }
                    }
                });
    }

    /**
     * Returns false both for an empty table and for a query failure, and either case leads
     * onCreate to copy the bundled database.
     */
    public final boolean hasDicData() {
        boolean exist = false;
        try {
            DicBean dicBean = database.findFirst(DicBean.class);
            exist = dicBean != null;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return exist;
    }

    /**
     * Replaces the Nice table with the server list, then stores dicValue under nic_update.
     */
    public final void loadNices(float dicValue) {
        new MMObjectAdapter(this, true).refreshDeep("1.0",
                "https://api.example/product/niceNiceList",
                new HashMap<>(),
                NicesResult.class,
                new MMObjectAdapter.DataHandler() {
                    private void saveNices(ArrayList<Nice> data, float dicValue) {
                        try {
                            database.dropTable(Nice.class);
                            database.save(data);
                            WhereBuilder whereBuilder = WhereBuilder.b();
                            whereBuilder.and("serviceName", "=", "nic_update");
                            database.update(DicBean.class, whereBuilder, new KeyValue("dicValue", dicValue));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(Object object) {
                        NicesResult nicListResult = (NicesResult) object;
                        if (nicListResult != null) {
                            ArrayList<Nice> data = nicListResult.getList();
                            if (data != null && data.size() > 0) {
                                x.task().run(() -> saveNices(data, dicValue));
                            }
                        }
                    }

                    @Override
                    public void onError(boolean serverError, int code, String msg) {

                    }
                });
    }

    /**
     * Replaces the City table with the server list and stores dicValue under country_update. Null
     * or empty results are ignored.
     */
    public final void loadCities(float dicValue) {
        new MMObjectAdapter(this, true).refreshDeep("1.0",
                "https://api.example/common/cityCityList",
                new HashMap<>(),
                CityListResult.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object object) {
                        CityListResult cityListResult = (CityListResult) object;
                        if (cityListResult != null) {
                            ArrayList<City> data = cityListResult.getList();
                            if (data != null && data.size() > 0) {
                                x.task().run(() -> saveCities(data, dicValue));
                            }
                        }
                    }

                    public final void saveCities(ArrayList<City> data, float dicValue) {
                        try {
                            database.dropTable(City.class);
                            database.save(data);
                            WhereBuilder whereBuilder = WhereBuilder.b();
                            whereBuilder.and("serviceName", "=", "country_update");
                            database.update(DicBean.class, whereBuilder, new KeyValue("dicValue", dicValue));
                        } catch (DbException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(boolean serverError, int code, String msg) {

                    }
                });
    }

    /**
     * Requests version values for eleven service names in one comma-separated parameter. Only four
     * of them have a case in the switch, and the rest are ignored.
     */
    public final void checkDicUpdates() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceName", "product_update,nic_update,country_update,recommend_update,self_help_update,regions_update,app_product_group,app_product_detail,app_product,app_product_rec,product_sale");
        new MMObjectAdapter(this, true).refreshDeep("1.0",
                "https://api.example/common/dicQueryServiceList",
                params,
                DicResult.class,
                new MMObjectAdapter.DataHandler() {

                    @Override
                    public void onSuccess(Object object) {
                        DicResult dicResult = (DicResult) object;
                        try {
                            if (dicResult.getList() == null) return;
                            // The four stored version rows are read once before the loop, so each
                            // server entry is compared with the values as they were at the start.
                            DicBean niceUpdateBean = database.selector(DicBean.class).where("serviceName", "=", "nic_update").findFirst();
                            DicBean countryUpdateBean = database.selector(DicBean.class).where("serviceName", "=", "country_update").findFirst();
                            DicBean bizChooseUpdateBean = database.selector(DicBean.class).where("serviceName", "=", "recommend_update").findFirst();
                            DicBean regionBean = database.selector(DicBean.class).where("serviceName", "=", "regions_update").findFirst();
                            // A DbException from these queries is caught below and ends the whole
                            // loop, so no list is refreshed on that launch.
                            for (int i = 0; i < dicResult.getList().size(); i++) {
                                DicBean dicBean = dicResult.getList().get(i);
                                switch (dicBean.getServiceName()) {
                                    case "nic_update":
                                        try {
                                            hasNiceData = database.findFirst(Nice.class) != null;
                                        } catch (DbException e) {
                                            e.printStackTrace();
                                        }
                                        // An empty Nice table forces a fetch even if the stored
                                        // version matches.
                                        if (!hasNiceData) {
                                            Log.e("DB", "获取了");
                                            loadNices(dicBean.getDicValue());
                                        } else {
                                            // The versions are compared exactly as floats. For
                                            // example, stored 3.0 against server 3.5 triggers
                                            // loadNices(3.5), while 3.0 against 3.0 does nothing.
                                            if (niceUpdateBean == null || dicBean.getDicValue() != niceUpdateBean.getDicValue()) {
                                                loadNices(dicBean.getDicValue());
                                            }
                                        }
                                        break;
                                    case "country_update":
                                        // A missing local row counts as out of date. Since
                                        // saveCities only updates existing rows, a missing row
                                        // causes a fetch on every launch.
                                        if (countryUpdateBean == null || dicBean.getDicValue() != countryUpdateBean.getDicValue()) {
                                            loadCities(dicBean.getDicValue());
                                        }
                                        break;
                                    case "recommend_update":
                                        if (bizChooseUpdateBean == null || dicBean.getDicValue() != bizChooseUpdateBean.getDicValue()) {
                                            loadBusinessChoose(dicBean.getDicValue());
                                        }
                                        break;
                                    case "regions_update":
                                        // Only regions_update inserts its version row when it is
                                        // missing, once its list is saved. The other save methods
                                        // only update an existing row.
                                        // For the other three services, a missing row stays
                                        // missing, so the list is fetched again on every launch.
                                        if (regionBean == null) {
                                            pendingRegionBean = dicBean;
                                            loadWarnCities(dicBean.getDicValue());
                                        } else {
                                            // A row exists here, so saveWarnCities only updates
                                            // its value and pendingRegionBean is not touched.
                                            if (dicBean.getDicValue() != regionBean.getDicValue()) {
                                                loadWarnCities(dicBean.getDicValue());
                                            }
                                        }
                                        break;
                                }
                            }
                        } catch (DbException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(boolean serverError, int code, String msg) {

                    }
                });
    }

    /**
     * Parse target for the city request. Only the list is read, and the signature is kept but
     * unused here.
     */
    public static class CityListResult {
        private ArrayList<City> list;
        private String signature;

        private CityListResult() {

        }

        public ArrayList<City> getList() {
            return list;
        }

        public String getSignature() {
            return signature;
        }

        public void setList(ArrayList<City> list) {
            this.list = list;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }
    }

    /**
     * Parse target for the Nice request, shaped like CityListResult with a list and a signature.
     */
    public static class NicesResult {
        private ArrayList<Nice> list;
        private String signature;

        private NicesResult() {

        }

        public ArrayList<Nice> getList() {
            return this.list;
        }

        public String getSignature() {
            return this.signature;
        }

        public void setList(ArrayList<Nice> list) {
            this.list = list;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }
    }

    /**
     * Copies the bundled database and its -shm and -wal companions into <external files>/db/. Only
     * after all three are copied does it start the update check and the splash timer. If any
     * IOException occurs, the remaining copies and the check are skipped, and onCreate prints the
     * trace and starts the timer.
     */
    public final void copyAssetDatabase() throws IOException {
        // The three files are written into a db folder under the external files directory.
        // FileOutputStream does not create that folder, so if it is absent the constructor throws
        // FileNotFoundException.
        String path = getExternalFilesDir(null) + "/db/";
        InputStream assetInput = getAssets().open("qds.db");
        String fileName = path + "qds.db";
        // An existing file at this path is overwritten rather than appended to.
        OutputStream fos = new FileOutputStream(fileName);
        byte[] buff = new byte[1024];
        int len = 0;
        // Copies in 1024-byte chunks until read returns -1 at the end of the asset.
        while ((len = assetInput.read(buff)) > 0) {
            fos.write(buff, 0, len);
        }
        fos.close();
        assetInput.close();
        assetInput = getAssets().open("qds.db-shm");
        fileName = path + "qds.db-shm";
        fos = new FileOutputStream(fileName);
        buff = new byte[1024];
        len = 0;
        while ((len = assetInput.read(buff)) > 0) {
            fos.write(buff, 0, len);
        }
        fos.close();
        assetInput.close();
        // The write-ahead log is copied last, with the same loop and a flush before close.
        assetInput = getAssets().open("qds.db-wal");
        fileName = path + "qds.db-wal";
        fos = new FileOutputStream(fileName);
        buff = new byte[1024];
        len = 0;
        while ((len = assetInput.read(buff)) > 0) {
            fos.write(buff, 0, len);
        }
        fos.flush();
        fos.close();
        assetInput.close();
        // Reached only when all three copies succeed, so the version check reads the copied data.
        checkDicUpdates();
        preloadTask.execute();
    }

    // The back key is swallowed on the startup screen
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only KEYCODE_BACK is consumed. Every other key returns false without calling the
        // superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return false;
    }
}
