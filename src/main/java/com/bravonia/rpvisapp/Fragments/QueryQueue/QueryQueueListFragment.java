/*
 * Shows the logged-in user's queries, filtered by a date range, an open or closed status, and a
 * category. The Day, Week and Month chips, the arrows and the custom-range dialog each rewrite the
 * shared fromDate/toDate strings in dd/MM/yyyy form and then call get_QueryQueue_list_another.
 * That method fetches from the web API, replaces the user's cached rows in a local DBFlow table,
 * and calls setAdapter to read the cache back into the RecyclerView. Categories follow a similar
 * path: get_QueryQueue_Category refreshes the cached categories, then setCategoryDataFromTable
 * fills a spinner whose selection re-filters the cache without a network call. A local broadcast
 * registered in onCreate rebuilds the status spinner and reloads categories, and offline calls
 * fall back to whatever is already cached.
 */
package com.bravonia.rpvisapp.Fragments.QueryQueue;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.rpvisapp.Adapter.QueryQueueListAdapter;
import com.bravonia.rpvisapp.Fragments.BaseFragment;
import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.Utils.ConnectionUtil;
import com.bravonia.rpvisapp.api.WebApiClient;
import com.bravonia.rpvisapp.response.QueryQueueCategoryRespo_Table;
import com.bravonia.rpvisapp.response.QueryQueueCategoryRespo_Table_Table;
import com.bravonia.rpvisapp.response.QueryQueueList_Table;
import com.bravonia.rpvisapp.response.QueryQueueList_Table_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Keeps its filter state in fields that every click handler reads and writes: the range strings,
 * status_id, category_id, the three calendars and the mode flags. Any handler that changes the
 * range must update these fields before it calls get_QueryQueue_list_another, because the request
 * and the adapter read the fields, not parameters.
 */
public class QueryQueueListFragment extends BaseFragment {

    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.sp_status)
    AppCompatSpinner sp_status;
    @BindView(R.id.sp_query)
    AppCompatSpinner sp_query;
    @BindView(R.id.rv_query)
    RecyclerView rv_query;
    @BindView(R.id.tv_no_data_found)
    TextView tv_no_data_found;


    private RecyclerView.LayoutManager layoutManager;

    /**
     * fromDate and toDate always hold FILTER_SDF-style text (dd/MM/yyyy) and are parsed back with
     * FILTER_SDF by the stepping handlers, so storing another format here would make those parses
     * throw. title is only filled from the dialog's name field on Apply.
     */
    String fromDate = "", toDate = "", title = "";
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    /**
     * Backs both the week view and the custom-range stepping. It is moved in place by each arrow
     * click, so after a click it points at the last boundary computed rather than at today.
     */
    Calendar calDates = Calendar.getInstance();

    @BindView(R.id.btnDay)
    AppCompatTextView btnDay;
    @BindView(R.id.btnWeek)
    AppCompatTextView btnWeek;
    @BindView(R.id.bntMonth)
    AppCompatTextView bntMonth;
    @BindView(R.id.bntOther)
    AppCompatImageView bntOther;
    @BindView(R.id.txtDates)
    AppCompatTextView txtDates;
    @BindView(R.id.btnPreviousDays)
    AppCompatImageView btnPreviousDays;
    @BindView(R.id.btnNextDays)
    AppCompatImageView btnNextDays;
    @BindView(R.id.txtMonth)
    AppCompatTextView txtMonth;
    @BindView(R.id.btnPreviousMonth)
    AppCompatImageView btnPreviousMonth;
    @BindView(R.id.btnNextMonth)
    AppCompatImageView btnNextMonth;
    /**
     * Position of the month view. The Month chip does not reset it, so returning to Month shows
     * the month last stepped to; it starts at the current month.
     */
    Calendar calMonth = Calendar.getInstance();
    @BindView(R.id.llDays)
    LinearLayout llDays;
    @BindView(R.id.llMonth)
    LinearLayout llMonth;
    @BindView(R.id.llOthers)
    LinearLayout llOthers;
    @BindView(R.id.llSingleDays)
    LinearLayout llSingleDays;

    @BindView(R.id.txtDatesOthers)
    AppCompatTextView txtDatesOthers;
    @BindView(R.id.btnPreviousOthers)
    AppCompatImageView btnPreviousOthers;
    @BindView(R.id.btnNextDaysOthers)
    AppCompatImageView btnNextDaysOthers;

    @BindView(R.id.btnOther)
    LinearLayout btnOther;

    /**
     * Placeholder text, replaced by the string resource in setQueryCategory before it is used as
     * the spinner prompt.
     */
    String select_query_id = "Select Query Type";
    /**
     * Status sent to the server and used to filter the cache; setStatusAdapter maps "Open" to
     * "209" and anything else to "210". The default matches spinner position 0, which is "Open".
     */
    String status_id = "209";
    /**
     * "0" means no category filter in setAdapter and matches the synthetic "All" row that
     * setQueryCategory puts at position 0.
     */
    String category_id = "0";
    String open_value = "Open";
    String close_value = "Closed";

    /**
     * Display format for range labels: a two-digit day and short month name, with no year.
     */
    public final SimpleDateFormat SDF_DD_SPACE_MMM = new SimpleDateFormat("dd MMM");
    /**
     * Storage and parse format for fromDate/toDate; it is also used to turn picker and calendar
     * values into those strings.
     */
    public final SimpleDateFormat FILTER_SDF = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Supplies the "MM/yyyy" tail of month ranges; the day in front comes from
     * getActualMinimum/getActualMaximum and is not zero-padded. FILTER_SDF still parses it because
     * numeric fields accept fewer digits on parse.
     */
    SimpleDateFormat sdfServerDate = new SimpleDateFormat("MM/yyyy");
    SimpleDateFormat sdfMonth = new SimpleDateFormat("MMM, yyyy");
    @BindView(R.id.btnPreviousSingle)
    AppCompatImageView btnPreviousSingle;
    @BindView(R.id.txtSingle)
    AppCompatTextView txtSingle;
    @BindView(R.id.btnNextSingle)
    AppCompatImageView btnNextSingle;

    /**
     * On the "QueryQueueListFragment_Br_Update" broadcast, rebuilds the status spinner and
     * re-fetches categories for the current user's source, source type and org group. The flag
     * passed is false.
     */
    BroadcastReceiver QueryQueueListFragment_Br_Update = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setStatusAdapter();
            get_QueryQueue_Category(common_methods.getLoginUser(mActivity).getUserSourceId(),
                    common_methods.getLoginUser(mActivity).getUserSourceTypeId(),
                    common_methods.getLoginUser(mActivity).getOrgGroupId(), false);
        }
    };

    /**
     * Calendar for the single-day view. The Day chip replaces it with a fresh instance; the
     * single-day arrows reset it from the parsed range strings.
     */
    Calendar calSingle = Calendar.getInstance();
    /**
     * Mode flags that record which range control was last applied; each chip handler and dialog
     * Apply sets exactly one to true. Only the dialog's Cancel reads them, to repaint the chips.
     * Week starts true to match the default range set in initcomponent.
     */
    private boolean isWeek = true, isMonth = false, isOther = false, isSingle = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than with the view, so it lives as long as the fragment
        // instance; onDestroy unregisters it with the same receiver object.
        methods.Reg_Loc_BroadCast(QueryQueueListFragment_Br_Update, mActivity, "QueryQueueListFragment_Br_Update");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the view; binding and setup happen in onViewCreated once the view exists.
        View view = inflater.inflate(R.layout.fragment_query_queue, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first because setHeader and initcomponent touch the @BindView fields,
        // which stay null until ButterKnife.bind runs.
        ButterKnife.bind(this, view);
        setHeader();
        initcomponent();
    }

    public void setHeader() {
        // Also called from onHiddenChanged, so the activity header is put back each time this
        // fragment becomes visible again.
        mActivity.drawerdisable(true);
        mActivity.setTitle(mActivity.getString(R.string.query_que), 2);
    }

    public void initcomponent() {
        // Sets the default one-week range, wires every range control, then starts the status and
        // category loads and the permission setup. The list itself is first requested through the
        // status spinner's selection callback, not directly from here.
        rv_query.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_query.setLayoutManager(layoutManager);
        setRecyclerItemDecorater(rv_query);

        cvFilter.setVisibility(View.VISIBLE);
        // sdfDay is declared further down, but field initializers run at construction, so it exists
        // before this runs.
        txtSingle.setText(sdfDay.format(calSingle.getTime()));
        // Order matters: toDate is taken before calDates is moved back seven days, so calDates is
        // left at the range start. If today is the 15th, toDate is the 15th and fromDate the 8th,
        // and because the request extends toDate to 23:59:59 the span covers eight calendar days.
        toDate = FILTER_SDF.format(calDates.getTime());
        calDates.add(Calendar.DATE, -7);
        fromDate = FILTER_SDF.format(calDates.getTime());
        try {
            // Builds the week label from the two strings by parsing them with FILTER_SDF and
            // printing them with SDF_DD_SPACE_MMM; a parse failure only logs and leaves the old
            // label.
            txtDates.setText(SDF_DD_SPACE_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SPACE_MMM.format(FILTER_SDF.parse(toDate)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Day chip: switches to the single-day row, hides the week, month and custom rows, and
        // repaints the chips so that Day looks selected.
        btnDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWeek = false;
                isMonth = false;
                isOther = false;
                isSingle = true;
                llDays.setVisibility(View.GONE);
                llMonth.setVisibility(View.GONE);
                llOthers.setVisibility(View.GONE);
                llSingleDays.setVisibility(View.VISIBLE);


                // Chip styling convention used throughout: the active chip gets rectangle_white
                // with colorPrimary text, the others get the transparent outline with white text.
                // The Other chip swaps its icon between ic_filter and ic_filter_white instead of
                // changing text colour.
                btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnOther.setBackground(getResources().getDrawable(R.drawable.round_outline_transpernet));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_white));
                btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnWeek.setTextColor(getResources().getColor(R.color.white));
                btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));
                bntMonth.setTextColor(getResources().getColor(R.color.white));

                // The Day chip sets both fromDate and toDate to today. The request then runs up
                // to the end of toDate.
                calSingle = Calendar.getInstance();
                fromDate = FILTER_SDF.format(calSingle.getTime());
                toDate = FILTER_SDF.format(calSingle.getTime());
                try {
                    // Label uses sdfDay, which includes the year, unlike the range labels.
                    txtSingle.setText(sdfDay.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Fetches with the current status_id; the category filter is applied afterwards,
                // on the cache, inside setAdapter.
                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId()
                        , common_methods.getLoginUser(mActivity).getOrgGroupId(),
                        common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId()
                        , status_id, true);

            }
        });
        // Week chip: resets to the default window ending today, discarding any stepping done with
        // the week arrows.
        btnWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWeek = true;
                isMonth = false;
                isOther = false;
                isSingle = false;

                llDays.setVisibility(View.VISIBLE);
                llMonth.setVisibility(View.GONE);
                llOthers.setVisibility(View.GONE);
                llSingleDays.setVisibility(View.GONE);

                btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnDay.setTextColor(getResources().getColor(R.color.white));
                btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                bntMonth.setTextColor(getResources().getColor(R.color.white));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_white));
                btnOther.setBackground(getResources().getDrawable(R.drawable.round_outline_transpernet));

                // A fresh Calendar is needed because calDates may have been moved by the week or
                // custom-range arrows.
                calDates = Calendar.getInstance();
                toDate = FILTER_SDF.format(calDates.getTime());
                calDates.add(Calendar.DATE, -7);
                fromDate = FILTER_SDF.format(calDates.getTime());
                try {
                    txtDates.setText(SDF_DD_SPACE_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SPACE_MMM.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId()
                        , common_methods.getLoginUser(mActivity).getOrgGroupId(),
                        common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId()
                        , status_id, true);

            }
        });


        // Advances the month view by one month; Calendar rolls the year over when stepping past
        // December.
        btnNextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                calMonth.add(Calendar.MONTH, 1);
                txtMonth.setText(sdfMonth.format(calMonth.getTime()));
                // Builds the full month. For a 30-day month fromDate becomes "1/MM/yyyy" and
                // toDate "30/MM/yyyy"; getActualMaximum gives 28 or 29 for February depending on
                // the year held in calMonth.
                fromDate = calMonth.getActualMinimum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = calMonth.getActualMaximum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());

                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId()
                        , common_methods.getLoginUser(mActivity).getOrgGroupId(),
                        common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId()
                        , status_id, true);
            }
        });

        // Steps the month view back one month, with the same full-month range rule as the forward
        // arrow.
        btnPreviousMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                calMonth.add(Calendar.MONTH, -1);
                txtMonth.setText(sdfMonth.format(calMonth.getTime()));
                fromDate = calMonth.getActualMinimum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = calMonth.getActualMaximum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId()
                        , common_methods.getLoginUser(mActivity).getOrgGroupId(),
                        common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId()
                        , status_id, true);
            }
        });


        // Month chip: shows the month row and builds a full-month range from calMonth wherever it
        // was last left.
        bntMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWeek = false;
                isMonth = true;
                isOther = false;
                isSingle = false;

                llDays.setVisibility(View.GONE);
                llMonth.setVisibility(View.VISIBLE);
                llOthers.setVisibility(View.GONE);
                llSingleDays.setVisibility(View.GONE);


                bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnWeek.setTextColor(getResources().getColor(R.color.white));
                btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnDay.setTextColor(getResources().getColor(R.color.white));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_white));
                btnOther.setBackground(getResources().getDrawable(R.drawable.round_outline_transpernet));

                // Recomputes the label and range here because the week and day handlers overwrite
                // fromDate/toDate while calMonth stays put.
                txtMonth.setText(sdfMonth.format(calMonth.getTime()));
                fromDate = calMonth.getActualMinimum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = calMonth.getActualMaximum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId()
                        , common_methods.getLoginUser(mActivity).getOrgGroupId(),
                        common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId()
                        , status_id, true);

            }
        });
        // Only repaints the chips and opens the dialog; the flags and the range stay unchanged
        // until Apply, and Cancel repaints the chips from the flags.
        bntOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter));
                btnOther.setBackground(getResources().getDrawable(R.drawable.rectangle_white));
                btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnWeek.setTextColor(getResources().getColor(R.color.white));
                bntMonth.setTextColor(getResources().getColor(R.color.white));
                btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnDay.setTextColor(getResources().getColor(R.color.white));
                openSearchDialog();
            }
        });


        // Moves the single day forward by taking the day after toDate, then sets both ends to that
        // day. Starting from a range of the 8th to the 15th, this gives the 16th.
        btnNextSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Parsing yields midnight of that day, so adding one DATE lands on midnight of
                    // the next day before it is formatted.
                    calSingle.setTimeInMillis(FILTER_SDF.parse(toDate).getTime());
                    calSingle.add(Calendar.DATE, 1);
                    fromDate = FILTER_SDF.format(calSingle.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                toDate = FILTER_SDF.format(calSingle.getTime());
                try {
                    txtSingle.setText(sdfDay.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId()
                        , common_methods.getLoginUser(mActivity).getOrgGroupId(),
                        common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId()
                        , status_id, true);
            }
        });

        // Next week: the new range starts at the old toDate and ends seven days later, so
        // neighbouring windows share their boundary day. For example, the 8th to the 15th becomes
        // the 15th to the 22nd.
        btnNextDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    calDates.setTimeInMillis(FILTER_SDF.parse(toDate).getTime());
                    fromDate = FILTER_SDF.format(calDates.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Runs after the try, so calDates moves on from its current value even if toDate
                // failed to parse.
                calDates.add(Calendar.DATE, 7);
                toDate = FILTER_SDF.format(calDates.getTime());
                try {
                    txtDates.setText(SDF_DD_SPACE_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SPACE_MMM.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId()
                        , common_methods.getLoginUser(mActivity).getOrgGroupId(),
                        common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId()
                        , status_id, true);
            }
        });


        // Moves the single day back by taking the day before fromDate; both ends are then set to
        // that day.
        btnPreviousSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    calSingle.setTimeInMillis(FILTER_SDF.parse(fromDate).getTime());
                    calSingle.add(Calendar.DATE, -1);
                    toDate = FILTER_SDF.format(calSingle.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                fromDate = FILTER_SDF.format(calSingle.getTime());
                try {
                    txtSingle.setText(sdfDay.format(FILTER_SDF.parse(fromDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId()
                        , common_methods.getLoginUser(mActivity).getOrgGroupId(),
                        common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId()
                        , status_id, true);
            }
        });

        // Previous week: the new toDate is the old fromDate and the start moves seven days
        // earlier. For example, the 8th to the 15th becomes the 1st to the 8th.
        btnPreviousDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    calDates.setTimeInMillis(FILTER_SDF.parse(fromDate).getTime());
                    toDate = FILTER_SDF.format(calDates.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                calDates.add(Calendar.DATE, -7);
                fromDate = FILTER_SDF.format(calDates.getTime());
                try {
                    txtDates.setText(SDF_DD_SPACE_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SPACE_MMM.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId()
                        , common_methods.getLoginUser(mActivity).getOrgGroupId(),
                        common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId()
                        , status_id, true);
            }
        });

        // Shifts a custom range back by its own length in days. The old start becomes the new end,
        // so a range from the 10th to the 19th (dif 9) becomes the 1st to the 10th.
        btnPreviousOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    long difference = 0;
                    long dt1 = FILTER_SDF.parse(fromDate).getTime();
                    long dt2 = FILTER_SDF.parse(toDate).getTime();
                    difference = dt2 - dt1;

                    // Rounding to whole days absorbs a daylight-saving shift, where the
                    // millisecond gap between two midnights is an hour more or less than a whole
                    // number of days.
                    long dif = Math.round((double) difference / TimeUnit.DAYS.toMillis(1));


                    try {
                        calDates.setTimeInMillis(FILTER_SDF.parse(fromDate).getTime());
                        toDate = FILTER_SDF.format(calDates.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // A range where fromDate equals toDate gives dif 0, so the range keeps its day
                    // and the same request is sent again.
                    calDates.add(Calendar.DATE, (int) -dif);
                    fromDate = FILTER_SDF.format(calDates.getTime());

                    txtDatesOthers.setText(SDF_DD_SPACE_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SPACE_MMM.format(FILTER_SDF.parse(toDate)));

                    get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId()
                            , common_methods.getLoginUser(mActivity).getOrgGroupId(),
                            common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId()
                            , status_id, true);

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });

        // Shifts a custom range forward by its own length. The old end becomes the new start, so
        // the 1st to the 10th (dif 9) becomes the 10th to the 19th; Calendar carries across month
        // ends.
        btnNextDaysOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    long difference = 0;
                    long dt1 = FILTER_SDF.parse(fromDate).getTime();
                    long dt2 = FILTER_SDF.parse(toDate).getTime();
                    difference = dt2 - dt1;

                    long dif = Math.round((double) difference / TimeUnit.DAYS.toMillis(1));


                    try {
                        calDates.setTimeInMillis(FILTER_SDF.parse(toDate).getTime());
                        fromDate = FILTER_SDF.format(calDates.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    calDates.add(Calendar.DATE, (int) dif);
                    toDate = FILTER_SDF.format(calDates.getTime());

                    txtDatesOthers.setText(SDF_DD_SPACE_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SPACE_MMM.format(FILTER_SDF.parse(toDate)));

                    get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId()
                            , common_methods.getLoginUser(mActivity).getOrgGroupId(),
                            common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId()
                            , status_id, true);

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });

        // Opens the same dialog as the Other chip but leaves the chip styling alone.
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchDialog();
            }
        });

        // Building the status spinner installs the listener that triggers list fetches; categories
        // are then loaded so that the category spinner can filter the cached list.
        setStatusAdapter();

        get_QueryQueue_Category(common_methods.getLoginUser(mActivity).getUserSourceId(),
                common_methods.getLoginUser(mActivity).getUserSourceTypeId(),
                common_methods.getLoginUser(mActivity).getOrgGroupId(), false);
        long Permission_id = Long.parseLong("20107");
        // The user id must be numeric text; Long.parseLong throws NumberFormatException otherwise,
        // and since nothing follows, only the permission setup is skipped.
        long user_id = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        initializePermissionObj(Permission_id, user_id);
    }

    /**
     * Builds a new dialog on each call, prefilled with the current range. Apply replaces the range
     * with the chosen dates and switches to the custom-range row; Cancel only restores the chip
     * styling.
     */
    void openSearchDialog() {

        final Dialog filterDialog = new Dialog(mActivity);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view = inflater.inflate(R.layout.dialog_search_circular_list, null);
        filterDialog.setContentView(view);

        // Stretches the dialog window to full width and lets its height wrap the content.
        WindowManager.LayoutParams lp = filterDialog.getWindow().getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(lp);


        CardView cardViewName = view.findViewById(R.id.cardViewName);
        AppCompatEditText acetName = view.findViewById(R.id.acetName);

        final AppCompatEditText acetFromDate = view.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = view.findViewById(R.id.acetToDate);

        // Hides the name card, so the name field is not shown to the user even though Apply still
        // reads it into title.
        cardViewName.setVisibility(View.GONE);
        // TYPE_NULL stops the soft keyboard from editing these fields, so their text comes from
        // the prefill or from openDatePicker.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        AppCompatButton acbCancel = view.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = view.findViewById(R.id.acbApply);

        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });
        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both dates must be non-empty before the pair is checked with
                // isValidFromAndToDates; each failure shows its own toast and keeps the dialog
                // open.
                if ((acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0)) {
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        isWeek = false;
                        isMonth = false;
                        isOther = true;
                        isSingle = false;
                        filterDialog.dismiss();
                        // An empty name hides the tag label; otherwise the trimmed text is shown
                        // in it.
                        title = acetName.getText().toString().trim();
                        if (title.equalsIgnoreCase("")) {
                            txtTagName.setVisibility(View.GONE);
                        } else {
                            txtTagName.setVisibility(View.VISIBLE);
                            txtTagName.setText(title);
                        }
                        // The trimmed field texts become the shared range. They are parsed with
                        // FILTER_SDF for the label, so a failed parse only logs and leaves the
                        // previous label.
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        try {
                            txtDatesOthers.setText(SDF_DD_SPACE_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SPACE_MMM.format(FILTER_SDF.parse(toDate)));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Switches the visible row to the custom-range row, whose arrows then step
                        // by the length of the range just applied.
                        llDays.setVisibility(View.GONE);
                        llMonth.setVisibility(View.GONE);
                        llSingleDays.setVisibility(View.GONE);
                        llOthers.setVisibility(View.VISIBLE);
                        get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId()
                                , common_methods.getLoginUser(mActivity).getOrgGroupId(),
                                common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId()
                                , status_id, true);
                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Cancel must repaint because the Other chip's click has already restyled every chip. When
        // isOther is true, no branch below matches, so the Other chip keeps its selected look.
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isWeek) {
                    btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                    bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                    btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                    bntMonth.setTextColor(getResources().getColor(R.color.white));
                    btnDay.setTextColor(getResources().getColor(R.color.white));
                    bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_white));
                    btnOther.setBackground(getResources().getDrawable(R.drawable.round_outline_transpernet));
                    btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                }
                if (isMonth) {
                    bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                    btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                    bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnWeek.setTextColor(getResources().getColor(R.color.white));
                    bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_white));
                    btnOther.setBackground(getResources().getDrawable(R.drawable.round_outline_transpernet));
                }
                if (isSingle) {
                    bntMonth.setTextColor(getResources().getColor(R.color.white));
                    bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                    btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                    btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                    btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnWeek.setTextColor(getResources().getColor(R.color.white));
                    bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_white));
                    btnOther.setBackground(getResources().getDrawable(R.drawable.round_outline_transpernet));
                }
                filterDialog.dismiss();

            }
        });
        filterDialog.show();
    }

    /**
     * sdfDay formats the single-day label as day, short month and year.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdfDay = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Sends the current fromDate/toDate, converted by methods.convertDateFormat, with " 23:59:59"
     * appended to the end so the whole last day is included. On success the cache is replaced and
     * setAdapter redraws and hides the progress; on failure only the progress is hidden.
     */
    public void get_QueryQueue_list_another(final Context context, final String orgGroupBatchId
            , String orgGroupId, String userSourceId, String userSourceTypeId, final String queryStatusId
            , boolean isToSetListOfQueryQueue) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context).getWebApi_gson().
                        getQueryQueueList_AGAINv2(methods.convertDateFormat(fromDate),
                                methods.convertDateFormat(toDate) + " 23:59:59",
                                orgGroupBatchId, userSourceTypeId, queryStatusId, userSourceId, orgGroupId, new Callback<List<QueryQueueList_Table>>() {
                                    @Override
                                    public void success(List<QueryQueueList_Table> resp_array_response, Response response) {
                                        // The existence check filters by login user only, but the
                                        // delete also filters by batch id, so rows for this user
                                        // under another batch stay in the table.
                                        From from = new Select().from(QueryQueueList_Table.class);
                                        List<QueryQueueList_Table> existing = from.where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                                                .queryList();
                                        boolean isHaveData = existing != null && existing.size() > 0;
                                        if (isHaveData) {
                                            new Delete().from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                                                    .and(QueryQueueList_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId()))
                                                    .query();
                                        }
                                        // Rows are saved only on HTTP 200. Any earlier rows were
                                        // already deleted, so for another status setAdapter finds
                                        // no rows and shows the empty text.
                                        if (response.getStatus() == 200) {
                                            String loginUserID = common_methods.getLoginUser(mActivity).getUserId();
                                            for (int i = 0; i < resp_array_response.size(); i++) {
                                                // Each row is copied into a new entity and tagged
                                                // with the session's login user id and batch id,
                                                // which are exactly the columns setAdapter filters
                                                // on.
                                                QueryQueueList_Table table = new QueryQueueList_Table();
                                                table.setLogin_UserId(loginUserID);
                                                table.setQueryCategoryId(resp_array_response.get(i).getQueryCategoryId());
                                                table.setOrgTitle(resp_array_response.get(i).getOrgTitle());
                                                table.setQueryRemark(resp_array_response.get(i).getQueryRemark());
                                                table.setQueryStatusId(resp_array_response.get(i).getQueryStatusId());
                                                table.setQueryId(resp_array_response.get(i).getQueryId());
                                                table.setQueryStatus(resp_array_response.get(i).getQueryStatus());
                                                table.setClasDivOrDept(resp_array_response.get(i).getClasDivOrDept());
                                                table.setSourceType(resp_array_response.get(i).getSourceType());
                                                table.setQueryCreatedDateTime(resp_array_response.get(i).getQueryCreatedDateTime());
                                                table.setSourceName(resp_array_response.get(i).getSourceName());
                                                table.setQueryTitle(resp_array_response.get(i).getQueryTitle());
                                                table.setQueryCategoryTitle(resp_array_response.get(i).getQueryCategoryTitle());
                                                table.setBatchId(common_methods.getLoginUser(mActivity).getBatchId());
                                                table.save();
                                            }
                                        }

                                        // Redraws with the current category_id so that the
                                        // category chosen in the spinner still applies after a
                                        // refresh.
                                        setAdapter(category_id, queryStatusId);
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // Leaves the cache and the RecyclerView as they were and
                                        // hides the progress shown before the call.
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                // Offline: the list is redrawn from the cache, which holds whatever range was last
                // fetched successfully, and the category spinner is rebuilt from cached
                // categories.
                setAdapter(category_id, queryStatusId);
                setCategoryDataFromTable(true);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Refreshes the category cache for the login user from the server, then builds the spinner
     * from the table. On failure or when offline it builds the spinner from whatever categories
     * are already cached.
     */
    public void get_QueryQueue_Category(String userSourceId, String userSourceTypeId, String orgGroupId, boolean isToSetListOfQueryQueue) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().
                        getQueryQueueCategory(userSourceId, userSourceTypeId, orgGroupId, new Callback<List<QueryQueueCategoryRespo_Table>>() {
                            @Override
                            public void success(List<QueryQueueCategoryRespo_Table> category_array_response, Response response) {
                                // Replaces all cached categories for this user rather than
                                // merging, so categories the server no longer returns drop out of
                                // the spinner.
                                From table_category_from = new Select().from(QueryQueueCategoryRespo_Table.class);
                                List<QueryQueueCategoryRespo_Table> existing = table_category_from.where(QueryQueueCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
                                boolean isHave = existing != null && existing.size() > 0;
                                if (isHave) {
                                    new Delete().from(QueryQueueCategoryRespo_Table.class).where(QueryQueueCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                                }
                                String loginUserID = common_methods.getLoginUser(mActivity).getUserId();
                                for (int i = 0; i < category_array_response.size(); i++) {
                                    QueryQueueCategoryRespo_Table table = new QueryQueueCategoryRespo_Table();
                                    table.setQueryCategoryId(category_array_response.get(i).getQueryCategoryId());
                                    table.setQueryCategoryTitle(category_array_response.get(i).getQueryCategoryTitle());
                                    table.setLogin_UserId(loginUserID);
                                    table.save();
                                }

                                // Reading back from the table rather than using the response
                                // directly keeps the online and offline paths on the same code.
                                setCategoryDataFromTable(isToSetListOfQueryQueue);
                                // Progress is hidden after the spinner is filled; building the
                                // spinner can fire its selection callback, which redraws the list
                                // from the cache.
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                                setCategoryDataFromTable(isToSetListOfQueryQueue);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setCategoryDataFromTable(isToSetListOfQueryQueue);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Loads every cached category row for the login user and hands the list to setQueryCategory,
     * which adds the "All" entry.
     */
    public void setCategoryDataFromTable(boolean isToSetListOfQueryQueue) {
        From table_category_from = new Select().from(QueryQueueCategoryRespo_Table.class);
        List<QueryQueueCategoryRespo_Table> queryQueueCategoryRespo_tables =
                table_category_from.where(QueryQueueCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
        setQueryCategory(queryQueueCategoryRespo_tables);
    }

    /**
     * Fills the status spinner with Open and Closed. Each selection maps the name to status_id and
     * fetches the list for the current range, so changing status always goes to the network when
     * online.
     */
    public void setStatusAdapter() {
        final ArrayList<String> arrayList_status = new ArrayList<>();
        arrayList_status.add(open_value);
        arrayList_status.add(close_value);

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(mActivity, android.R.layout.simple_spinner_item, arrayList_status);
        // The closed spinner uses the platform item layout, while its dropdown rows use the app's
        // own layout.
        spinnerArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_item);
        sp_status.setAdapter(spinnerArrayAdapter);
        sp_status.setSelection(0);
        sp_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String status_name = arrayList_status.get(position);
                // Any entry other than open_value maps to "210", so only these two ids can be
                // sent.
                if (status_name.equals(open_value)) {
                    status_id = "209";
                } else {
                    status_id = "210";
                }
                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId()
                        , common_methods.getLoginUser(mActivity).getOrgGroupId(),
                        common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId()
                        , status_id, true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Puts a synthetic "All" row with id "0" at the top, followed by the cached categories. The
     * "All" row is never saved, so it has to be added on every rebuild. ArrayAdapter shows each
     * row through its toString().
     */
    private void setQueryCategory(List<QueryQueueCategoryRespo_Table> category_array_response) {

        try {
            select_query_id = getString(R.string.select_query);
            sp_query.setPrompt(select_query_id);
            List<QueryQueueCategoryRespo_Table> arrayList_query_cat_name_new = new ArrayList<>();
            QueryQueueCategoryRespo_Table table = new QueryQueueCategoryRespo_Table();
            table.setLogin_UserId(common_methods.getLoginUser(mActivity).getUserId());
            table.setQueryCategoryId("" + 0);
            table.setQueryCategoryTitle("All");
            arrayList_query_cat_name_new.add(table);

            for (int i = 0; i < category_array_response.size(); i++) {
                arrayList_query_cat_name_new.add(category_array_response.get(i));
            }
            mActivity.hideKeyboard();
            // The "All" row guarantees at least one entry, so the adapter is always installed even
            // when no categories are cached.
            if (arrayList_query_cat_name_new.size() > 0) {
                ArrayAdapter<QueryQueueCategoryRespo_Table> spinnerArrayAdapter = new ArrayAdapter<QueryQueueCategoryRespo_Table>(mActivity, android.R.layout.simple_spinner_item, arrayList_query_cat_name_new);
                spinnerArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_item);
                sp_query.setAdapter(spinnerArrayAdapter);
                sp_query.setSelection(0);
                sp_query.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Choosing a category only re-filters the cached rows with the current
                        // status_id; no request is sent.
                        category_id = arrayList_query_cat_name_new.get(position).getQueryCategoryId();
                        setAdapter(category_id, status_id);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows cached rows for the login user and batch with the given status, narrowed to one
     * category unless the id is "0".
     */
    public void setAdapter(String category_id_what, String status_id_what) {
        // Stays null until one of the two branches assigns it; the null check below covers a query
        // that returns nothing.
        List<QueryQueueList_Table> query_array_response = null;
        if (category_id_what.equals("0")) {
            From table_query_from = new Select().from(QueryQueueList_Table.class);
            query_array_response = table_query_from.where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                    .and(QueryQueueList_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId()))
                    .and(QueryQueueList_Table_Table.QueryStatusId.like(status_id_what))
                    .queryList();
        } else {
            From table_query_from = new Select().from(QueryQueueList_Table.class);
            query_array_response = table_query_from.where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                    .and(QueryQueueList_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId()))
                    .and(QueryQueueList_Table_Table.QueryStatusId.like(status_id_what))
                    .and(QueryQueueList_Table_Table.QueryCategoryId.eq(category_id_what))
                    .queryList();
        }

        if (query_array_response != null) {
            // Reverses the order returned by queryList before display. The adapter also receives
            // the current range strings.
            Collections.reverse(query_array_response);
            QueryQueueListAdapter adapter = new QueryQueueListAdapter(mActivity, query_array_response, fromDate, toDate);
            rv_query.setAdapter(adapter);
            // This is where the progress shown by get_QueryQueue_list_another is hidden on the
            // success path.
            methods.isProgressHide();
        }
        // A null result is counted as zero, so the empty-state text shows for both null and empty
        // results.
        int size = query_array_response == null ? 0 : query_array_response.size();
        if (size == 0) {
            tv_no_data_found.setVisibility(View.VISIBLE);
        } else {
            tv_no_data_found.setVisibility(View.GONE);
        }
    }

    /**
     * Called for show and hide transactions rather than for view recreation, so the header is set
     * again only when the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver instance registered in onCreate, so broadcasts stop reaching a
        // destroyed fragment.
        methods.UnReg_Loc_BroadCast(QueryQueueListFragment_Br_Update, mActivity);
    }
}
