/*
 * Drives an order form where an agent builds a list of business items and then submits them to be
 * saved and, optionally, paid. initData fetches the product groups when none are loaded. The
 * chosen group, product and up to two attribute levels feed getMinUnitPrice, which seeds the price
 * field and the income split shown under it. Saved items live in businessItems. headItems and
 * tailItems hold the items before and after the one being edited, so refreshSavedItems can draw
 * them around the editor panel. Submitting first checks the contact fields and requests a service
 * agreement document. It then shows a dialog whose save and pay buttons require the agreement to
 * be accepted.
 */
package com.dream.ipm.agenttools;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.agenttools.model.AddServiceAgreementResult;
import com.dream.ipm.agenttools.model.HistoryClientResult;
import com.dream.ipm.agenttools.model.OtherBusiness;
import com.dream.ipm.agenttools.model.OtherBusinessPayResult;
import com.dream.ipm.agenttools.model.OtherBusinessProduct;
import com.dream.ipm.agenttools.model.OtherBusinessProductChild;
import com.dream.ipm.agenttools.model.OtherBusinessProductGroup;
import com.dream.ipm.agenttools.model.OtherBusinessSaveResult;
import com.dream.ipm.agenttools.model.ServiceContentModel;
import com.dream.ipm.app.App;
import com.dream.ipm.databinding.FragmentOtherBusinessBinding;
import com.dream.ipm.dialog.BottomListSelectDialog;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.dialog.OtherBusinessSubmitDialog;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.menu.MenuBottom;
import com.dream.ipm.usercenter.model.NewApplicant;
import com.dream.ipm.utils.SoftKeyboardStateWatcher;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are public and shared between the view callbacks, the network handlers and the timer
 * tasks, which call back in through submitServiceAgreement.
 */
public class OtherBusinessFragment extends BaseFragment {

    /**
     * Read from the launching intent's extras in onCreate; getInt yields 0 when the key is absent.
     */
    public int productId;
    /**
     * Copied onto each saved item only when it is non-empty.
     */
    public String clueNo;

    /**
     * Filled from the companyName extra, then kept in step with the client name field by a text
     * watcher as trimmed text.
     */
    public String contactName;
    public String contactPhone;
    public String contactEmail;
    /**
     * Loaded by selectApplicant on first use and reused on later picks; it stays null until a
     * query succeeds.
     */
    public ArrayList<NewApplicant> applicants;

    /**
     * Groups from the product query with empty groups removed, so index i here matches index i in
     * groupNames, which onTypeSelected relies on.
     */
    public ArrayList<OtherBusinessProductGroup> productGroups;
    /**
     * Products of the current group; handed to the activity when the service picker opens.
     */
    public ArrayList<OtherBusinessProduct> products;
    /**
     * Null after an item is saved until the editor opens again; getMinUnitPrice and
     * refreshPriceInput treat null as having no price.
     */
    public OtherBusinessProduct selectedProduct;
    public String typeName;

    /**
     * Attribute options of selectedProduct; the chosen entry's children become thirdLevelOptions.
     */
    public ArrayList<OtherBusinessProductChild> secondLevelOptions;
    public OtherBusinessProductChild selectedSecondLevel;
    public ArrayList<OtherBusinessProductChild> thirdLevelOptions;
    public OtherBusinessProductChild selectedThirdLevel;

    /**
     * The plus and minus buttons keep this within 1 to 100; it multiplies the unit minimum price
     * everywhere a minimum is checked.
     */
    public int quantity = 1;
    /**
     * Sum of the item quantities, recomputed by refreshSavedItems.
     */
    public int totalCount;
    /**
     * Formatted total of all items; goToPay parses it back to a double for the payment screen.
     */
    public String totalPriceText;

    /**
     * Items saved so far, in display order; this list is serialized and sent on save.
     */
    public ArrayList<OtherBusiness> businessItems;
    // 正在编辑的业务之前/之后的条目
    public ArrayList<OtherBusiness> headItems;
    /**
     * Empty except while an existing item is being edited.
     */
    public ArrayList<OtherBusiness> tailItems;

    /**
     * Created on the first quantity change.
     */
    public Handler handler;
    /**
     * The last posted delayed refresh. It is removed before a new one is posted, so a burst of
     * taps triggers a single refresh 800 ms after the last tap.
     */
    public Runnable pendingRefresh;
    public final int refreshDelayMs = 800;

    public FragmentOtherBusinessBinding binding;
    /**
     * Set whenever the intent carries any extras bundle, even if the contact keys are missing.
     */
    public boolean prefillFromExtras = false;
    /**
     * Starts true, so the form opens with the editor active. While it is true, adding, editing,
     * deleting and submitting are refused.
     */
    public boolean isEditing = true;
    /**
     * True only while an item already in businessItems is being edited, so saving splices the item
     * back between headItems and tailItems instead of appending it.
     */
    public boolean isEditingExisting = false;
    public OtherBusinessSubmitDialog submitDialog;
    public DecimalFormat priceFormat;
    /**
     * Relative path returned by the agreement service. It stays null until a request succeeds and
     * decides whether agreement clicks open the document directly or request it first.
     */
    public String agreementPdfPath;
    /**
     * Runs the delayed agreement tasks one second after a save or pay click made without
     * acceptance; cancelled in onDestroy.
     */
    private final Timer agreementTimer = new Timer();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Contact prefill comes from the hosting activity's intent, not from fragment arguments.
        Intent intent = getActivityNonNull().getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                productId = bundle.getInt("productId");
                clueNo = bundle.getString("clueNo");
                contactName = bundle.getString("companyName");
                contactEmail = bundle.getString("contactEmail");
                contactPhone = bundle.getString("contactPhone");
                prefillFromExtras = true;
            }
        }

        // The lists are created here so later code can add to them and loop over them without null
        // checks.
        businessItems = new ArrayList<>();
        headItems = new ArrayList<>();
        tailItems = new ArrayList<>();
        // Formats money with exactly two decimals, e.g. 600 becomes 600.00.
        priceFormat = new DecimalFormat("0.00");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOtherBusinessBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared once the view is gone; updateIncomeDisplay and the keyboard listener check it
        // for null before touching views.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer thread and drops any agreement tasks still pending.
        agreementTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((OtherBusinessActivity) getActivityNonNull()).getActionBarFragment().setTitle("业务下单");
        ((OtherBusinessActivity) getActivityNonNull()).getActionBarFragment().setRightViewForImage(R.drawable.icon_action_bar_customer_service);
        ((OtherBusinessActivity) getActivityNonNull()).getActionBarFragment().setRightViewImageClickListener(v -> onCustomerServiceClick(v));

        // The product picker screen hands its choice back through the activity. Clearing it right
        // after reading means the same choice is applied only once.
        OtherBusinessProduct selected = ((OtherBusinessActivity) getActivityNonNull()).getProductChoose();
        ((OtherBusinessActivity) getActivityNonNull()).setProductChoose(null);
        // Only a product with a different id resets the attribute levels and the price, so coming
        // back without a change keeps the user's selections.
        if (selected != null && (selectedProduct == null || selected.getProductId() != selectedProduct.getProductId())) {
            selectedProduct = selected;
            binding.tvOtherBusinessService.setText(selected.getProductName());
            refreshServiceSelection();
        }

        // Re-applies the quantity text and the dimming of the minus button, because the view may
        // have been recreated.
        binding.tvOtherBusinessOrderNum.setText(String.valueOf(quantity));
        if (quantity > 1) {
            binding.btOtherBusinessCutNum.setAlpha(0.8f);
        } else {
            binding.btOtherBusinessCutNum.setAlpha(0.2f);
        }
        // Redraws the saved rows and totals from the lists, which outlive the view.
        refreshSavedItems();
    }

    @Override
    public void initData() {
        if (prefillFromExtras) {
            // Prefill happens only while the name field is empty, so text already typed or
            // restored is not overwritten.
            if (binding.etOtherBusinessClientName.getText().toString().trim().equals("")) {
                binding.etOtherBusinessClientName.setText(contactName);
                binding.etOtherBusinessClientEmail.setText(contactEmail);
                binding.etOtherBusinessClientPhone.setText(contactPhone);
            }
        }

        // Groups are fetched only when none are loaded; otherwise the current selection is redrawn
        // from the fields.
        if (productGroups == null || productGroups.size() < 1) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("platform", 1);

            MMDataArrayAdapter dataAdapter = new MMDataArrayAdapter(getActivityNonNull());
            dataAdapter.refreshDeep("1.0", "https://api.agency.example/legend4/queryPartnerProduct", params, new MMDataArrayAdapter.DataHandler() {
                @Override
                public void onError(boolean serverError, int code, String msg) {
                    showToast(R.string.api_error);
                }

                @Override
                public void onSuccess(Object datas) {
                    // The response's data field holds a JSON array string that Gson turns into
                    // groups. If the field is missing, a JSONException leaves productGroups null
                    // and nothing further happens.
                    JSONObject json = (JSONObject) datas;
                    String productInfo;
                    Gson gson = new Gson();
                    try {
                        productInfo = json.getString("data");
                        productGroups = gson.fromJson(productInfo, new TypeToken<List<OtherBusinessProductGroup>>() {
                        }.getType());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        productGroups = null;
                    }
                    // Groups whose product list is null or empty are removed, and i steps back so
                    // the next group is not skipped. For example, groups [A, empty, C] leave
                    // productGroups [A, C] and groupNames [A, C].
                    if (productGroups != null && productGroups.size() > 0) {
                        groupNames = new ArrayList<>();
                        for (int i = 0; i < productGroups.size(); i++) {
                            ArrayList<OtherBusinessProduct> productGroupList = copyProductList(productGroups.get(i).getList());
                            if (productGroupList.size() > 0) {
                                groupNames.add(productGroups.get(i).getName());
                            } else {
                                productGroups.remove(i);
                                i--;
                            }
                        }
                        // Defaults to the first group and its first product, which is non-empty
                        // because of the filtering above.
                        if (productGroups.size() > 0) {
                            products = copyProductList(productGroups.get(0).getList());
                            selectedProduct = products.get(0);
                            typeName = productGroups.get(0).getName();
                            refreshServiceSelection();
                            binding.tvOtherBusinessType.setText(typeName);
                            binding.tvOtherBusinessService.setText(selectedProduct.getProductName());
                        }
                    }
                }
            });
        } else {
            // Restores the type and service labels and the visibility of the attribute rows from
            // the fields kept since the last load.
            binding.tvOtherBusinessType.setText(!Util.isNullOrEmpty(typeName) ? typeName : "");
            binding.tvOtherBusinessService.setText(selectedProduct.getProductName());
            if (selectedSecondLevel != null) {
                binding.viewOtherBusinessServiceSecond.setVisibility(View.VISIBLE);
                binding.tvOtherBusinessServiceSecond.setText(selectedSecondLevel.getAttributeName());
                if (selectedThirdLevel != null) {
                    binding.viewOtherBusinessServiceThird.setVisibility(View.VISIBLE);
                    binding.tvOtherBusinessServiceThird.setText(selectedThirdLevel.getAttributeName());
                } else {
                    binding.viewOtherBusinessServiceThird.setVisibility(View.GONE);
                }
            } else {
                binding.viewOtherBusinessServiceSecond.setVisibility(View.GONE);
                binding.viewOtherBusinessServiceThird.setVisibility(View.GONE);
            }
            // Resets the price field to the minimum for the current selection and quantity.
            refreshPriceInput();
        }
    }

    /**
     * Names of the non-empty groups in productGroups order, shown by the type menu.
     */
    public ArrayList<String> groupNames;

    @Override
    public void initView() {
        binding.tvOtherBusinessType.requestFocus();
        // Quantity starts at 1, so the minus button starts dimmed.
        binding.btOtherBusinessCutNum.setAlpha(0.2f);

        binding.btOtherBusinessCutNum.setOnClickListener(v -> onCutNumClick(v));
        binding.btOtherBusinessAddNum.setOnClickListener(v -> onAddNumClick(v));
        binding.viewOtherBusinessType.setOnClickListener(v -> onTypeClick(v));
        binding.viewOtherBusinessService.setOnClickListener(v -> onServiceClick(v));

        // The contact fields are mirrored into the contact fields of this class as trimmed text on
        // every change, so submitOrder and the agreement request read those fields instead of the
        // views.
        binding.etOtherBusinessClientName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                contactName = editable.toString().trim();
            }
        });
        binding.etOtherBusinessClientPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                contactPhone = editable.toString().trim();
            }
        });
        binding.etOtherBusinessClientEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                contactEmail = editable.toString().trim();
            }
        });
        binding.etOtherBusinessPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit hides the minimum-price warning until the next check shows it again.
                binding.tvOrderPriceNotice.setVisibility(View.GONE);
            }
        });
        binding.etConfirmTmOrderNotes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the note length against 100 characters.
                binding.tvConfirmOrderNotesNum.setText(editable.toString().length() + "/100");
            }
        });
        // Price edits are debounced by 800 ms so the income split is recomputed once typing
        // pauses. observeOn brings the result back to the main thread, since debounce emits on
        // RxJava's computation scheduler.
        RxTextView.textChangeEvents(binding.etOtherBusinessPrice)
                .debounce(800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewTextChangeEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TextViewTextChangeEvent textViewTextChangeEvent) {
                        updateIncomeDisplay();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        binding.tvSaveOtherBusinessOrder.setOnClickListener(v -> onSaveOrderClick(v));
        binding.tvBusinessEditSave.setOnClickListener(v -> onBusinessSaveClick(v));
        binding.viewAddBusiness.setOnClickListener(v -> onAddBusinessClick(v));

        // Chooses the cancel behaviour from the flag at view creation; openBusinessEditor and
        // editBusiness later replace this listener with their own.
        if (isEditingExisting) {
            binding.tvBusinessEditCancel.setOnClickListener(v -> onCancelExistingEditClick(v));
        } else {
            binding.tvBusinessEditCancel.setOnClickListener(v -> onCancelEditClick(v));
        }

        // The bottom bar is hidden while the soft keyboard is open and shown again when it closes.
        // binding is checked because the callback can fire after the view is destroyed.
        SoftKeyboardStateWatcher softKeyboardStateWatcher = new SoftKeyboardStateWatcher(binding.viewOtherBusinessRoot, getActivityNonNull());
        softKeyboardStateWatcher.addSoftKeyboardStateListener(new SoftKeyboardStateWatcher.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                if (binding != null) {
                    binding.viewOtherBusinessBottom.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSoftKeyboardClosed() {
                if (binding != null) {
                    binding.viewOtherBusinessBottom.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.tvOtherBusinessServiceSecond.setOnClickListener(v -> onServiceSecondClick(v));
        binding.tvOtherBusinessServiceThird.setOnClickListener(v -> onServiceThirdClick(v));
        binding.ivOtherBusinessClientSelect.setOnClickListener(v -> onClientSelectClick(v));
    }

    public final void onCancelExistingEditClick(View view) {
        cancelBusinessEdit();
    }

    private void onAddBusinessClick(View view) {
        openBusinessEditor();
    }

    public final void onBusinessSaveClick(View view) {
        saveBusinessItem();
    }

    public final void onCustomerServiceClick(View view) {
        openOnlineCustomerService("0002");
    }

    private void onSaveOrderClick(View view) {
        submitOrder();
    }

    private void onTypeClick(View view) {
        hideSoftInput(binding.etOtherBusinessPrice);
        // Does nothing until the group list has loaded.
        if (groupNames != null && groupNames.size() > 0) {
            MenuBottom menuBottom = new MenuBottom(getActivityNonNull());
            menuBottom.show(groupNames, index -> onTypeSelected(index));
        }
    }

    /**
     * index points straight into productGroups, which works because groupNames and productGroups
     * stay aligned. Picking a group resets the product to the group's first product and the
     * attributes to their defaults.
     */
    public final void onTypeSelected(int index) {
        OtherBusinessProductGroup selectedGroup = productGroups.get(index);
        typeName = selectedGroup.getName();
        binding.tvOtherBusinessType.setText(typeName);
        products = copyProductList(selectedGroup.getList());
        selectedProduct = products.get(0);
        binding.tvOtherBusinessService.setText(selectedProduct.getProductName());
        refreshServiceSelection();
    }

    private void onServiceClick(View view) {
        hideSoftInput(binding.etOtherBusinessPrice);
        // Passes the current product list and selection to the activity, then switches to the
        // picker; onResume reads the result back.
        if (products != null && products.size() > 0) {
            ((OtherBusinessActivity) getActivityNonNull()).setProducts(products);
            ((OtherBusinessActivity) getActivityNonNull()).setProductChoose(selectedProduct);
            Bundle bundle = new Bundle();
            bundle.putInt("productId", selectedProduct.getProductId());
            ((OtherBusinessActivity) getActivityNonNull()).switchToFragment(OtherBusinessActivity.FRAGMENT_TYPE_OTHER_PRODUCT_CHOOSE, bundle);
        }
    }

    private void onAddNumClick(View view) {
        hideSoftInput(binding.etOtherBusinessPrice);
        // Quantity is capped at 100. Each change resets the price field to the new minimum and
        // schedules an income refresh.
        if (quantity < 100) {
            quantity++;
            binding.tvOtherBusinessOrderNum.setText(String.valueOf(quantity));
            refreshPriceInput();

            binding.btOtherBusinessCutNum.setAlpha(0.8f);
            if (quantity == 100) {
                binding.btOtherBusinessAddNum.setAlpha(0.2f);
            }

            // The handler is created on first use on the calling thread's looper; later taps
            // cancel the refresh still pending.
            if (handler == null)
                handler = new Handler();
            else
                handler.removeCallbacks(pendingRefresh);
            pendingRefresh = () -> onPriceChangedDelayedNow();
            handler.postDelayed(pendingRefresh, refreshDelayMs);
        }
    }

    private void onCutNumClick(View view) {
        hideSoftInput(binding.etOtherBusinessPrice);
        // Quantity never goes below 1, and the add button is re-enabled once the value drops from
        // the cap.
        if (quantity > 1) {
            quantity--;
            binding.tvOtherBusinessOrderNum.setText(String.valueOf(quantity));
            refreshPriceInput();

            binding.btOtherBusinessAddNum.setAlpha(0.8f);
            if (quantity == 1) {
                binding.btOtherBusinessCutNum.setAlpha(0.2f);
            }

            // Same debounce as the add button: only the last tap within 800 ms refreshes the
            // income.
            if (handler == null)
                handler = new Handler();
            else
                handler.removeCallbacks(pendingRefresh);
            pendingRefresh = () -> refreshIncomeLater();
            handler.postDelayed(pendingRefresh, refreshDelayMs);
        }
    }

    /**
     * Checks the price against the minimum, builds an OtherBusiness from the current selections,
     * places it in businessItems and closes the editor.
     */
    public final void saveBusinessItem() {
        // With no product selected, it reloads the form data instead of saving.
        if (selectedProduct == null) {
            initData();
            return;
        }

        String priceText = binding.etOtherBusinessPrice.getText().toString().trim();
        // An empty price becomes -1, so it always fails the minimum check, even when the minimum
        // is 0.
        int cost = priceText.isEmpty() ? -1 : Integer.parseInt(priceText);
        // Example: a unit minimum of 300 with quantity 2 requires at least 600; anything lower
        // shows the warning and saves nothing.
        if (cost < getMinUnitPrice() * quantity) {
            binding.tvOrderPriceNotice.setVisibility(View.VISIBLE);
            binding.tvOrderPriceNotice.setText("最低价格不能低于¥" + getMinUnitPrice() * quantity);
            return;
        }

        OtherBusiness business = new OtherBusiness();
        business.setChannel("YOUR_CHANNEL_ID");

        if (!Util.isNullOrEmpty(clueNo)) {
            business.setClueNo(clueNo);
        }
        business.setIncome("");
        business.setMessage(binding.etConfirmTmOrderNotes.getText().toString().trim());
        business.setNumber(quantity);
        business.setProductId(selectedProduct.getProductId());
        business.setProductName(selectedProduct.getProductName());
        business.setProductType(selectedProduct.getProductType());
        business.setProductNo(selectedProduct.getProductNo());
        // The field holds whole units. The total is stored as the entered amount times 100,
        // matching the division by 100 used wherever totals are shown; for example, 600 is stored
        // as 60000.
        business.setTotal(cost * 100);
        business.setUserId(LoginInfo.inst().getUid());
        business.setUserName(Util.isNullOrEmpty(LoginInfo.inst().getAgentDetailData().getFrealname()) ? "-" : LoginInfo.inst().getAgentDetailData().getFrealname());
        // The level records how deep the attribute choice went. Level 3 stores the second-level
        // parent and the third-level id, level 2 the second-level id, and level 1 no attribute.
        // editBusiness uses these values to restore the selection.
        if (selectedThirdLevel != null) {
            business.setLevel(3);
            business.setSecondLevelParent(selectedSecondLevel.getAttributeId());
            business.setProductAttributeId(selectedThirdLevel.getAttributeId());
        } else if (selectedSecondLevel != null) {
            business.setLevel(2);
            business.setSecondLevelParent(0);
            business.setProductAttributeId(selectedSecondLevel.getAttributeId());
        } else {
            business.setLevel(1);
            business.setFirstLevelParent(0);
            business.setSecondLevelParent(0);
            business.setProductAttributeId(0);
        }

        // A new item is appended, while an edited item is rebuilt in place as head plus item plus
        // tail, keeping its position. For example, editing index 1 of [A, B, C] gives head [A] and
        // tail [C], and saving B' yields [A, B', C].
        if (!isEditingExisting) {
            businessItems.add(business);
        } else {
            businessItems = new ArrayList<>();
            businessItems.addAll(headItems);
            businessItems.add(business);
            businessItems.addAll(tailItems);

            isEditingExisting = false;
        }

        // Afterwards headItems holds every item and tailItems is empty, which is the resting state
        // refreshSavedItems draws.
        headItems = new ArrayList<>();
        headItems.addAll(businessItems);

        tailItems = new ArrayList<>();

        binding.viewBusinessEdit.setVisibility(View.GONE);
        isEditing = false;

        // Clearing the selections makes getMinUnitPrice return 0 until the editor opens again.
        selectedProduct = null;
        selectedSecondLevel = null;
        selectedThirdLevel = null;

        refreshSavedItems();
    }

    public final void onApplicantSelected(BottomListSelectDialog dialog, AdapterView<?> parent, View view, int position, long id) {
        NewApplicant applicant = applicants.get(position);
        // Setting the texts fires the field watchers, which update contactName, contactPhone and
        // contactEmail.
        binding.etOtherBusinessClientName.setText(applicant.getContactName());
        binding.etOtherBusinessClientPhone.setText(applicant.getContactTel());
        binding.etOtherBusinessClientEmail.setText(applicant.getContactEmail());
        dialog.dismiss();
    }

    /**
     * Defaults the third level to the new option's first child, or hides the third row when it has
     * none, then resets the price to the new minimum.
     */
    public final void onSecondLevelSelected(int index) {
        selectedSecondLevel = secondLevelOptions.get(index);
        binding.tvOtherBusinessServiceSecond.setText(selectedSecondLevel.getAttributeName());

        thirdLevelOptions = selectedSecondLevel.getChild();
        if (thirdLevelOptions != null && thirdLevelOptions.size() > 0) {
            binding.viewOtherBusinessServiceThird.setVisibility(View.VISIBLE);
            selectedThirdLevel = thirdLevelOptions.get(0);
            binding.tvOtherBusinessServiceThird.setText(selectedThirdLevel.getAttributeName());
        } else {
            selectedThirdLevel = null;
            binding.viewOtherBusinessServiceThird.setVisibility(View.GONE);
        }
        refreshPriceInput();
    }

    public final void onThirdLevelSelected(int index) {
        // index matches the order of the names built in showThirdLevelMenu.
        selectedThirdLevel = thirdLevelOptions.get(index);
        binding.tvOtherBusinessServiceThird.setText(selectedThirdLevel.getAttributeName());
        refreshPriceInput();
    }

    public final void onDismissSubmit(View view) {
        submitDialog.dismiss();
    }

    public final void onSaveOnlyClick(View view) {
        // Without acceptance, a toast is shown and, one second later on the timer thread,
        // DelayedSubmitTask requests the agreement again and opens it.
        if (submitDialog.getAgreeAgreement()) {
            submitDialog.dismiss();
            // Saves without paying; on success the app returns to the service order screen.
            saveOrders(false);
        } else {
            showToast("请先阅读并同意《知识产权服务协议》");
            agreementTimer.schedule(new DelayedSubmitTask(this), 1000);
        }
    }

    public final void onPayClick(View view) {
        // Same gate as saving only, but on acceptance the saved orders go on to payment.
        if (submitDialog.getAgreeAgreement()) {
            submitDialog.dismiss();
            saveOrders(true);
        } else {
            showToast("请先阅读并同意《知识产权服务协议》");
            agreementTimer.schedule(new DelayedPayTask(this), 1000);
        }
    }

    public final void onAgreementCheckClick(View view) {
        // Unchecking takes effect at once. Checking goes through the document screen instead,
        // opened directly when the PDF path is known, or after requesting it when it is not.
        if (submitDialog.getAgreeAgreement()) {
            submitDialog.setAgreeAgreement(false);
        } else {
            if (agreementPdfPath != null) {
                openAgreementDocument(true);
            } else {
                submitServiceAgreement(true);
            }
        }
    }

    /**
     * The accept action in the document is offered only while the agreement is not yet accepted.
     */
    public final void onAgreementLinkClick(View view) {
        if (agreementPdfPath != null) {
            openAgreementDocument(!submitDialog.getAgreeAgreement());
        } else {
            submitServiceAgreement(true);
        }
    }

    public final void onServiceSecondClick(View view) {
        showSecondLevelMenu();
    }

    public final void onServiceThirdClick(View view) {
        showThirdLevelMenu();
    }

    public final void onClientSelectClick(View view) {
        selectApplicant();
    }

    private void onCancelEditClick(View view) {
        closeBusinessEditor();
    }

    public final void onPriceChangedDelayedNow() {
        updateIncomeDisplay();
    }

    public final void refreshIncomeLater() {
        updateIncomeDisplay();
    }

    /**
     * Defaults the second and third levels to the first options of selectedProduct and hides rows
     * that have no options, then resets the price field. selectedProduct must be non-null, since
     * its items are read first.
     */
    public final void refreshServiceSelection() {
        secondLevelOptions = selectedProduct.getItems();
        if (secondLevelOptions != null && secondLevelOptions.size() > 0) {
            selectedSecondLevel = secondLevelOptions.get(0);
            binding.viewOtherBusinessServiceSecond.setVisibility(View.VISIBLE);
            binding.tvOtherBusinessServiceSecond.setText(selectedSecondLevel.getAttributeName());

            thirdLevelOptions = selectedSecondLevel.getChild();
            if (thirdLevelOptions != null && thirdLevelOptions.size() > 0) {
                selectedThirdLevel = thirdLevelOptions.get(0);
                binding.viewOtherBusinessServiceThird.setVisibility(View.VISIBLE);
                binding.tvOtherBusinessServiceThird.setText(selectedThirdLevel.getAttributeName());
            } else {
                selectedThirdLevel = null;
                binding.viewOtherBusinessServiceThird.setVisibility(View.GONE);
            }
        } else {
            selectedSecondLevel = null;
            binding.viewOtherBusinessServiceSecond.setVisibility(View.GONE);
            selectedThirdLevel = null;
            binding.viewOtherBusinessServiceThird.setVisibility(View.GONE);
        }
        refreshPriceInput();
    }

    /**
     * Builds the full PDF address from the stored relative path and starts the document screen for
     * a result under the agreement request code, passing showAction through to it.
     */
    public final void openAgreementDocument(boolean showAction) {
        String pdfUrl = "http://files.agency.example/" + agreementPdfPath;
        Bundle bundle = new Bundle();
        bundle.putString("pdfPath", pdfUrl);
        bundle.putBoolean("showAction", showAction);
        CommonActivityEx.startFragmentActivityForResult(getActivityNonNull(), OtherBusinessDocumentFragment.class, bundle, OtherBusinessActivity.FRAGMENT_TYPE_OTHER_BUSINESS_AGREEMENT);
    }

    public final void openBusinessEditor() {
        // Only one item can be in the editor at a time.
        if (isEditing) {
            showToast("请先保存编辑中的业务");
            return;
        }

        // Needs the loaded groups, because the editor defaults to the first group's first product.
        if (productGroups == null) {
            showToast("产品数据异常");
            return;
        }

        // A fresh editor session always adds a new item when saved.
        isEditingExisting = false;

        binding.viewBusinessEdit.setVisibility(View.VISIBLE);
        isEditing = true;

        quantity = 1;
        binding.tvOtherBusinessOrderNum.setText(String.valueOf(quantity));
        binding.btOtherBusinessAddNum.setAlpha(0.8f);

        products = productGroups.get(0).getList();
        selectedProduct = products.get(0);
        typeName = productGroups.get(0).getName();
        refreshServiceSelection();
        binding.tvOtherBusinessType.setText(typeName);
        binding.tvOtherBusinessService.setText(selectedProduct.getProductName());

        // Cancel only hides the panel here, since the new item is not in businessItems yet.
        binding.tvBusinessEditCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeBusinessEditor();
            }
        });

        binding.etConfirmTmOrderNotes.setText("");
    }

    /**
     * Leaves headItems, tailItems and the current selections as they are.
     */
    public final void closeBusinessEditor() {
        binding.viewBusinessEdit.setVisibility(View.GONE);
        isEditing = false;
    }

    /**
     * index is the row's position as assigned by refreshSavedItems; deleting is refused while an
     * item is being edited.
     */
    public final void confirmDeleteBusiness(final int index) {
        if (isEditing) {
            showToast("请先保存编辑中的业务");
            return;
        }

        DialogUtil.showComonTipDialog(
                getActivityNonNull(),
                "提示",
                "确定要删除？",
                "取消",
                OtherBusinessFragment::dismissDialog,
                "确定",
                (dialog, which) -> removeBusinessAt(index, dialog, which)).show();
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Removes the item from businessItems and headItems at the same index. This relies on deletion
     * being reachable only when no edit is open, and headItems mirrors businessItems then.
     */
    public final void removeBusinessAt(int index, DialogInterface dialog, int which) {
        dialog.dismiss();
        businessItems.remove(index);
        headItems.remove(index);
        refreshSavedItems();
    }

    /**
     * Abandons the edit of an existing item: the original stays unchanged in businessItems, and
     * head and tail collapse back to the full list.
     */
    public final void cancelBusinessEdit() {
        binding.viewBusinessEdit.setVisibility(View.GONE);
        headItems = new ArrayList<>();
        tailItems = new ArrayList<>();
        headItems.addAll(businessItems);
        refreshSavedItems();
        isEditing = false;
        isEditingExisting = false;
    }

    /**
     * Splits the list around index so the editor panel appears at that item's position, then
     * restores the product, attribute levels, quantity, price and notes from the stored item.
     */
    public final void editBusiness(final int index) {
        if (isEditing) {
            showToast("请先保存编辑中的业务");
            return;
        }

        isEditing = true;
        isEditingExisting = true;

        headItems = new ArrayList<>();
        tailItems = new ArrayList<>();

        // Example: index 1 of four items gives head [0] and tail [2, 3]; the edited item is in
        // neither list.
        for (int j = 0; j < businessItems.size(); j++) {
            if(j < index) {
                headItems.add(businessItems.get(j));
            } else if(j > index){
                tailItems.add(businessItems.get(j));
            }
        }
        refreshSavedItems();

        final OtherBusiness business = businessItems.get(index);
        binding.viewBusinessEdit.setVisibility(View.VISIBLE);
        // Searches every group for the stored product id to recover its group, a copy of the
        // group's product list, and the type name.
        for (int j = 0; j < productGroups.size(); j++) {
            final ArrayList<OtherBusinessProduct> productGroupList = copyProductList(productGroups.get(j).getList());
            int k = 0;
            while (k < productGroupList.size()) {
                if (business.getProductId() == productGroupList.get(k).getProductId()) {
                    products = productGroupList;
                    selectedProduct = productGroupList.get(k);
                    typeName = productGroups.get(j).getName();

                    // Level 3 finds the second level by the stored parent id, then the third level
                    // by the stored attribute id.
                    if (business.getLevel() == 3) {
                        secondLevelOptions = selectedProduct.getItems();
                        for (int m = 0; m < secondLevelOptions.size(); m++) {
                            if (business.getSecondLevelParent() == secondLevelOptions.get(m).getAttributeId()) {
                                selectedSecondLevel = secondLevelOptions.get(m);
                                thirdLevelOptions = selectedSecondLevel.getChild();
                                for (int n = 0; n < thirdLevelOptions.size(); n++) {
                                    if (business.getProductAttributeId() == thirdLevelOptions.get(n).getAttributeId()) {
                                        selectedThirdLevel = thirdLevelOptions.get(n);
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        binding.tvOtherBusinessServiceSecond.setText(selectedSecondLevel.getAttributeName());
                        binding.tvOtherBusinessServiceThird.setText(selectedThirdLevel.getAttributeName());
                        binding.viewOtherBusinessServiceSecond.setVisibility(View.VISIBLE);
                        binding.viewOtherBusinessServiceThird.setVisibility(View.VISIBLE);
                    } else if (business.getLevel() == 2) {
                        secondLevelOptions = selectedProduct.getItems();
                        for (int m = 0; m < secondLevelOptions.size(); m++) {
                            if (business.getProductAttributeId() == secondLevelOptions.get(m).getAttributeId()) {
                                selectedSecondLevel = secondLevelOptions.get(m);
                                break;
                            }
                        }
                        thirdLevelOptions = new ArrayList<>();
                        selectedThirdLevel = null;
                        binding.tvOtherBusinessServiceSecond.setText(selectedSecondLevel.getAttributeName());
                        binding.viewOtherBusinessServiceSecond.setVisibility(View.VISIBLE);
                        binding.viewOtherBusinessServiceThird.setVisibility(View.GONE);
                    } else {
                        secondLevelOptions = new ArrayList<>();
                        thirdLevelOptions = new ArrayList<>();
                        selectedSecondLevel = null;
                        selectedThirdLevel = null;
                        binding.viewOtherBusinessServiceSecond.setVisibility(View.GONE);
                        binding.viewOtherBusinessServiceThird.setVisibility(View.GONE);
                    }
                }
                k++;
            }
        }

        // Restores the stored quantity and dims the add button when it is at the 100 cap.
        quantity = business.getNumber();
        binding.tvOtherBusinessOrderNum.setText(String.valueOf(quantity));
        binding.btOtherBusinessAddNum.setAlpha(quantity < 100 ? 0.8f : 0.2f);

        // refreshPriceInput writes the minimum first. The stored total, divided back by 100, then
        // overwrites it; for example, 60000 shows as 600.
        refreshPriceInput();
        binding.etOtherBusinessPrice.setText("" + (business.getTotal() / 100));

        binding.tvOtherBusinessType.setText(typeName);
        binding.tvOtherBusinessService.setText(selectedProduct.getProductName());

        binding.etConfirmTmOrderNotes.setText(businessItems.get(index).getMessage());

        // Cancel here restores the head and tail split instead of only hiding the panel.
        binding.tvBusinessEditCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelBusinessEdit();
            }
        });
    }

    public final void showApplicantPicker() {
        // Names are listed in applicants order, so a clicked position indexes applicants directly.
        ArrayList<String> names = new ArrayList<>();
        for (int j = 0; j < applicants.size(); j++) {
            names.add(applicants.get(j).getContactName());
        }

        BottomListSelectDialog dialog = new BottomListSelectDialog(getActivityNonNull(), names);
        dialog.setItemClickListener((parent, view, position, id) -> onApplicantSelected(dialog, parent, view, position, id));
        dialog.show();
    }

    public final void showSecondLevelMenu() {
        ArrayList<String> secondNames = new ArrayList<>();
        // Menu positions follow the secondLevelOptions order, so onSecondLevelSelected can index
        // the list by position.
        for (int i = 0; i < secondLevelOptions.size(); i++) {
            secondNames.add(secondLevelOptions.get(i).getAttributeName());
        }
        MenuBottom menuBottom = new MenuBottom(getActivityNonNull());
        menuBottom.show(secondNames, index -> onSecondLevelSelected(index));
    }

    public final void showThirdLevelMenu() {
        ArrayList<String> thirdNames = new ArrayList<>();
        for (int i = 0; i < thirdLevelOptions.size(); i++) {
            thirdNames.add(thirdLevelOptions.get(i).getAttributeName());
        }
        MenuBottom menuBottom = new MenuBottom(getActivityNonNull());
        menuBottom.show(thirdNames, index -> onThirdLevelSelected(index));
    }

    /**
     * Asks the server to start payment for the saved order numbers. On success it passes the batch
     * numbers, the total parsed from totalPriceText and the contact name on to getPayConfig.
     */
    public final void goToPay(final String orderNos) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNos", orderNos);
        params.put("userId", LoginInfo.inst().getUid());

        MMObjectAdapter objectAdapter = new MMObjectAdapter(getActivityNonNull());
        objectAdapter.refreshDeep("1.0", "https://api.agency.example/legend4/goToPay", params,
                OtherBusinessPayResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object data) {
                        final OtherBusinessPayResult payresult = (OtherBusinessPayResult) data;
                        String orderNo = payresult.getBatchNoShow();
                        String orderNoe = payresult.getBatchNo();

                        Bundle bundle = new Bundle();
                        bundle.putString("orderNo", orderNo);
                        bundle.putString("orderNoe", orderNoe);
                        bundle.putDouble("finalPrice", Double.parseDouble(totalPriceText));
                        bundle.putString("body", "示例平台全业务订单");
                        bundle.putString("orderOwner", contactName);

                        getPayConfig(bundle, payresult.getReceiveId(), 4614, false);
                    }

                    @Override
                    public void onError(final boolean serverError, final int code, final String msg) {
                        showToast(R.string.api_error);
                    }
                });
    }

    /**
     * Shows the markup above the minimum price, split into a 93 percent income share and a 7
     * percent tax share.
     */
    public final void updateIncomeDisplay() {
        if (binding == null) {
            return;
        }

        String value = binding.etOtherBusinessPrice.getText().toString().trim();
        // An empty price shows zero income and zero tax.
        if (Util.isNullOrEmpty(value)) {
            binding.tvOtherBusinessIncome.setText("¥ 0.00");
            binding.tvOtherBusinessIncomeTaxes.setText("加价税费：¥ 0.00");
            return;
        }

        int cost = Integer.parseInt(value);
        // A price below the minimum shows the warning and zeroes both figures.
        if (cost < getMinUnitPrice() * quantity) {
            binding.tvOrderPriceNotice.setVisibility(View.VISIBLE);
            binding.tvOrderPriceNotice.setText("最低价格不能低于¥" + getMinUnitPrice() * quantity);
            binding.tvOtherBusinessIncome.setText("¥ 0.00");
            binding.tvOtherBusinessIncomeTaxes.setText("加价税费：¥ 0.00");
            return;
        }

        if (selectedProduct == null) return;
        // 加价部分按 93% 收入、7% 税费拆分
        final long income = Long.parseLong(String.valueOf(cost - getMinUnitPrice() * quantity));
        binding.tvOtherBusinessIncome.setText("¥ " + Util.centToYuan((93 * income)));
        binding.tvOtherBusinessIncomeTaxes.setText("加价税费：¥ " + Util.centToYuan((7 * income)));
    }

    /**
     * Writes minimum times quantity into the price field and moves the cursor to the end. Each
     * write fires the price watchers, which hides the warning and feeds the debounced income
     * refresh. With no product selected, the field is only cleared.
     */
    public final void refreshPriceInput() {
        if (selectedProduct != null) {
            binding.etOtherBusinessPrice.setText("");
            binding.etOtherBusinessPrice.setText(String.valueOf(getMinUnitPrice() * quantity));
            final EditText etPrice = binding.etOtherBusinessPrice;
            etPrice.setSelection(etPrice.getText().toString().length());
        } else {
            binding.etOtherBusinessPrice.setText("");
        }
    }

    /**
     * Rebuilds both saved-item containers: headItems rows go above the editor panel and tailItems
     * rows below it. Each row's edit and delete buttons capture an index into businessItems.
     */
    public final void refreshSavedItems() {
        binding.rvBusinessSaveOne.removeAllViews();
        binding.rvBusinessSaveTwo.removeAllViews();

        for (int i = 0; i < headItems.size(); i++) {
            View businessView = LayoutInflater.from(getActivityNonNull()).inflate(R.layout.item_other_business_info, null);
            TextView name = (TextView) businessView.findViewById(R.id.tv_item_other_business_name);
            TextView edit = (TextView) businessView.findViewById(R.id.tv_item_other_business_edit);
            TextView delete = (TextView) businessView.findViewById(R.id.tv_item_other_business_delete);
            TextView num = (TextView) businessView.findViewById(R.id.tv_item_other_business_num);
            TextView price = (TextView) businessView.findViewById(R.id.tv_item_other_business_price);

            name.setText(headItems.get(i).getProductName());
            num.setText(String.valueOf(headItems.get(i).getNumber()));
            price.setText("¥ " + priceFormat.format((headItems.get(i).getTotal() / 100)));

            // Captured by value so each row's buttons keep their own position after the loop moves
            // on.
            final int finalI = i;
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editBusiness(finalI);
                }
            });
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    confirmDeleteBusiness(finalI);
                }
            });

            binding.rvBusinessSaveOne.addView(businessView);
        }

        for (int i = 0; i < tailItems.size(); i++) {
            View businessView = LayoutInflater.from(getActivityNonNull()).inflate(R.layout.item_other_business_info, null);
            TextView name = (TextView) businessView.findViewById(R.id.tv_item_other_business_name);
            TextView edit = (TextView) businessView.findViewById(R.id.tv_item_other_business_edit);
            TextView delete = (TextView) businessView.findViewById(R.id.tv_item_other_business_delete);
            TextView num = (TextView) businessView.findViewById(R.id.tv_item_other_business_num);
            TextView price = (TextView) businessView.findViewById(R.id.tv_item_other_business_price);

            name.setText(tailItems.get(i).getProductName());
            num.setText(String.valueOf(tailItems.get(i).getNumber()));
            price.setText("¥ " + priceFormat.format((tailItems.get(i).getTotal() / 100)));

            final int finalI = headItems.size() + i;
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editBusiness(finalI);
                }
            });
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    confirmDeleteBusiness(finalI);
                }
            });

            binding.rvBusinessSaveTwo.addView(businessView);
        }

        // Totals come from businessItems, not from head and tail, so an item under edit still
        // counts at its stored values.
        if (businessItems != null && businessItems.size() > 0) {
            binding.tvSaveOtherBusinessOrder.setAlpha(1);
            long total = 0;
            totalCount = 0;
            totalPriceText = "0.00";
            for (int i = 0; i < businessItems.size(); i++) {
                totalCount += businessItems.get(i).getNumber();
                total += businessItems.get(i).getTotal();
            }
            // total is a long, so dividing by 100 drops any remainder before formatting; for
            // example, 60050 formats as 600.00.
            totalPriceText = priceFormat.format(total / 100);
        } else {
            // With no items, the submit button is dimmed and the totals reset to zero.
            binding.tvSaveOtherBusinessOrder.setAlpha(0.2f);
            totalCount = 0;
            totalPriceText = "0.00";
        }

        binding.tvOtherBusinessTotalNum.setText("（订单数量：" + totalCount + "）");
        binding.tvOtherBusinessTotalPrice.setText("¥ " + totalPriceText);
    }

    public final void submitOrder() {
        // The checks run in order and only the first failure shows a toast; the phone number only
        // needs at least 6 characters.
        if (Util.isNullOrEmpty(contactName)) {
            showToast("请填写客户姓名");
        } else if (Util.isNullOrEmpty(contactPhone)) {
            showToast("请填写联系电话");
        } else if (contactPhone.length() < 6) {
            showToast("手机号格式有误");
        } else if (Util.isNullOrEmpty(contactEmail)) {
            showToast("请填写客户邮箱");
        } else if (!Util.isEmail(contactEmail)) {
            showToast("邮箱格式有误");
        } else if (businessItems == null || businessItems.size() < 1) {
            showToast("请先添加并保存业务");
        } else if (isEditing) {
            showToast("请先保存编辑中的业务");
        } else {
            // Contact details are copied onto every item so they are serialized with the order.
            for (int i = 0; i < businessItems.size(); i++) {
                businessItems.get(i).setContactName(contactName);
                businessItems.get(i).setContactTel(contactPhone);
                businessItems.get(i).setContactEmail(contactEmail);
            }

            // Requests the agreement in the background without opening it, so agreementPdfPath can
            // be set by the time the dialog's agreement controls are used.
            submitServiceAgreement(false);

            // A new dialog is built on each submit, listing every item with its quantity and
            // formatted total.
            submitDialog = new OtherBusinessSubmitDialog(getActivityNonNull());
            ImageView ivClose = (ImageView) submitDialog.findViewById(R.id.iv_dialog_other_business_submit_close);
            TextView name = (TextView) submitDialog.findViewById(R.id.tv_dialog_other_business_submit_name);
            LinearLayout view = (LinearLayout) submitDialog.findViewById(R.id.view_dialog_other_business_submit_items);
            Button save = (Button) submitDialog.findViewById(R.id.bt_dialog_other_business_submit_save);
            Button pay = (Button) submitDialog.findViewById(R.id.bt_dialog_other_business_submit_pay);
            LinearLayout viewAgreement = (LinearLayout) submitDialog.findViewById(R.id.view_place_order_accept_agreement);
            TextView agreement = (TextView) submitDialog.findViewById(R.id.place_order_accept_agreement);
            ScrollView sv = (ScrollView) submitDialog.findViewById(R.id.sv_dialog_other_business_submit);

            name.setText("客户：" + contactName);
            for (int j = 0; j < businessItems.size(); j++) {
                View itemView = LayoutInflater.from(getActivityNonNull()).inflate(R.layout.item_other_business_submit, null);
                TextView tvName = (TextView) itemView.findViewById(R.id.tv_item_other_business_submit_name);
                TextView tvNum = (TextView) itemView.findViewById(R.id.tv_item_other_business_submit_num);
                TextView tvPrice = (TextView) itemView.findViewById(R.id.tv_item_other_business_submit_price);
                tvName.setText(businessItems.get(j).getProductName());
                tvNum.setText("x" + businessItems.get(j).getNumber());
                tvPrice.setText(priceFormat.format((businessItems.get(j).getTotal() / 100)));
                view.addView(itemView);
            }

            // Wires the dialog buttons to the close, save-only, pay and agreement handlers of this
            // fragment.
            ivClose.setOnClickListener(v -> onDismissSubmit(v));
            save.setOnClickListener(v -> onSaveOnlyClick(v));
            pay.setOnClickListener(v -> onPayClick(v));
            viewAgreement.setOnClickListener(v -> onAgreementCheckClick(v));
            agreement.setOnClickListener(v -> onAgreementLinkClick(v));

            submitDialog.show();
        }
    }

    /**
     * Sends every item as a single JSON string. On success it either continues to payment with the
     * returned order numbers or returns to the service order screen.
     */
    public final void saveOrders(final boolean isPay) {
        Gson gson = new Gson();
        HashMap<String, Object> params = new HashMap<>();
        params.put("payOrders", gson.toJson(businessItems));

        MMObjectAdapter objectAdapter = new MMObjectAdapter(getActivityNonNull());
        objectAdapter.refreshDeep("1.0", "https://api.agency.example/legend4/batchSavePFBAOrder", params,
                OtherBusinessSaveResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object data) {
                        final OtherBusinessSaveResult saveResult = (OtherBusinessSaveResult) data;
                        if(isPay) {
                            String orders = saveResult.getOrders();
                            goToPay(orders);
                        } else {
                            App.getInstance().backToServiceOrder(1);
                        }
                    }

                    @Override
                    public void onError(final boolean serverError, final int code, final String msg) {
                        showToast(R.string.api_error);
                    }
                });
    }

    /**
     * Uses the cached applicants if there are any. Otherwise it queries the first page of up to
     * 100 owners with an empty name filter and caches the result.
     */
    public final void selectApplicant() {
        if(applicants != null && applicants.size() != 0) {
            showApplicantPicker();
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("userIde", LoginInfo.inst().getUid());
            params.put("equipmentType", 1);
            params.put("applicantName", "");
            params.put("pageNo", 1); //默认第一页
            params.put("pageSize", 100); //默认100条数据

            MMObjectAdapter objectAdapter = new MMObjectAdapter(getActivityNonNull());
            objectAdapter.refreshDeep("1.0", "https://api.agency.example/order/queryUserOwner", params,
                    HistoryClientResult.class, new MMObjectAdapter.DataHandler() {
                        @Override
                        public void onSuccess(Object data) {
                            final HistoryClientResult result = (HistoryClientResult) data;
                            // A null list shows a toast, while an empty list is cached and opens
                            // an empty picker; the next call queries again because the cache is
                            // empty.
                            if(result.getList() != null) {
                                applicants = result.getList();
                                showApplicantPicker();
                            } else {
                                showToast("无历史联系人数据");
                            }
                        }

                        @Override
                        public void onError(final boolean serverError, final int code, final String msg) {
                            showToast(msg);
                        }
                    });
        }
    }

    /**
     * Returns a new list holding the same product objects, or an empty list for null or empty
     * input, so callers can check the size without null checks.
     */
    private ArrayList<OtherBusinessProduct> copyProductList(ArrayList<OtherBusinessProduct> list) {
        ArrayList<OtherBusinessProduct> copy = new ArrayList<>();
        if (list != null && list.size() >= 1) {
            copy = new ArrayList<>(list);
        }
        return copy;
    }

    /**
     * Unit minimum price in whole units: the office charge plus a service charge chosen by agent
     * type, taken from the deepest selected level. The tag check runs first, so agents tagged 2 or
     * 3 use the organ charge even if their type is 4. Example: office 30000 plus service 20050
     * gives 50050 / 100 = 500 under integer division.
     */
    public final int getMinUnitPrice() {
        if (selectedProduct == null) {
            return 0;
        }

        int price;
        if (LoginInfo.inst().getAgentDetailData().getAgentTag() == 2 || LoginInfo.inst().getAgentDetailData().getAgentTag() == 3) {
            if (selectedThirdLevel != null) {
                price = (selectedThirdLevel.getOfficeCharge() + selectedThirdLevel.getOrganServiceCharge()) / 100;
            } else if (selectedSecondLevel != null) {
                price = (selectedSecondLevel.getOfficeCharge() + selectedSecondLevel.getOrganServiceCharge()) / 100;
            } else {
                price = (selectedProduct.getOfficeCharge() + selectedProduct.getOrganServiceCharge()) / 100;
            }
        } else if (LoginInfo.inst().getAgentDetailData().getFagenttype() == 4) {
            if (selectedThirdLevel != null) {
                price = (selectedThirdLevel.getOfficeCharge() + selectedThirdLevel.getVipServiceCharge()) / 100;
            } else if (selectedSecondLevel != null) {
                price = (selectedSecondLevel.getOfficeCharge() + selectedSecondLevel.getVipServiceCharge()) / 100;
            } else {
                price = (selectedProduct.getOfficeCharge() + selectedProduct.getVipServiceCharge()) / 100;
            }
        } else {
            if (selectedThirdLevel != null) {
                price = (selectedThirdLevel.getOfficeCharge() + selectedThirdLevel.getServiceCharge()) / 100;
            } else if (selectedSecondLevel != null) {
                price = (selectedSecondLevel.getOfficeCharge() + selectedSecondLevel.getServiceCharge()) / 100;
            } else {
                price = (selectedProduct.getOfficeCharge() + selectedProduct.getServiceCharge()) / 100;
            }
        }
        return price;
    }

    /**
     * True when any item has product type 2, which buildServiceContents labels as a patent; it
     * switches the agreement to the other agency and bank details.
     */
    public final boolean hasPatentItem() {
        for (int i = 0; i < businessItems.size(); i++) {
            if (businessItems.get(i).getProductType() == 2) {
                return true;
            }
        }
        return false;
    }

    public final ArrayList<ServiceContentModel> buildServiceContents() {
        ArrayList<ServiceContentModel> serviceContentList = new ArrayList<>();
        for (int i = 0; i < businessItems.size(); i++) {
            ServiceContentModel serviceContentModel = new ServiceContentModel();
            String serviceName;
            switch (businessItems.get(i).getProductType()) {
                case 1:
                    serviceName = "商标";
                    break;
                case 2:
                    serviceName = "专利";
                    break;
                case 3:
                    serviceName = "版权";
                    break;
                default:
                    serviceName = "其他";
                    break;
            }
            serviceContentModel.setServiceName(serviceName);
            serviceContentModel.setServiceProject(businessItems.get(i).getProductName());
            serviceContentModel.setServiceCount(businessItems.get(i).getNumber());
            serviceContentModel.setServiceRemark(businessItems.get(i).getMessage());
            serviceContentModel.setServicePrice(businessItems.get(i).getTotal());
            serviceContentList.add(serviceContentModel);
        }
        return serviceContentList;
    }

    /**
     * Posts the contact, agent and service details to create an agreement. On success it stores
     * the returned PDF path and, when shouldOpen is set, opens it for acceptance. The timer tasks
     * call it from the timer thread.
     */
    public final void submitServiceAgreement(final boolean shouldOpen) {
        Gson gson = new Gson();
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        params.put("applicantName", contactName);
        params.put("applicantAddress", "");
        params.put("contactTel", contactPhone);
        params.put("contactMail", contactEmail);
        params.put("contactName", contactName);
        // The agreement is dated at the moment of the request.
        params.put("contactDate", Util.getDate(new Date()));
        params.put("serviceContentList", buildServiceContents());
        params.put("agentName", LoginInfo.inst().getAgentDetailData().getFrealname());
        params.put("agentAddress", "示例市示例区示例路1号示例大厦1层");
        params.put("agentTel", LoginInfo.inst().getAgentDetailData().getFphone());
        params.put("agentEmail", LoginInfo.inst().getAgentDetailData().getFemail());
        params.put("agentFixedTel", "400-000-0000");
        params.put("remark", "");

        // The agency and bank details depend on whether any item is a patent item.
        if (hasPatentItem()) {
            params.put("agencyName", "示例知识产权代理有限公司");
            params.put("bankName", "示例银行股份有限公司示例支行");
            params.put("bankAccountNo", "0000000000000000000");
        } else {
            params.put("agencyName", "示例网络科技有限公司");
            params.put("bankName", "示例银行示例科技金融支行");
            params.put("bankAccountNo", "000000000000000");
        }

        MMObjectAdapter objectAdapter = new MMObjectAdapter(getActivityNonNull());
        objectAdapter.refreshDeep("1.0", "https://api.agency.example/legend4/serviceAgreement/addServiceAgreement", params,
                AddServiceAgreementResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object data) {
                        final AddServiceAgreementResult result = (AddServiceAgreementResult) data;

                        // Overwritten on every success, so the document from the latest request is
                        // the one opened.
                        agreementPdfPath = result.getServiceAgreementPdf();

                        if (shouldOpen) {
                            openAgreementDocument(true);
                        }
                    }

                    @Override
                    public void onError(final boolean serverError, final int code, final String msg) {
                        showToast(R.string.api_error);
                    }
                });
    }

    /**
     * Marks the current dialog as accepted; does nothing before submitOrder has built a dialog.
     */
    public void agreeAgreement() {
        if (submitDialog != null) {
            submitDialog.setAgreeAgreement(true);
        }
    }
}
