/*
 * Shows a finished test for review, one question at a time, with the controls made read-only.
 * onCreateView reads the arguments, splits the title into subject and test name, and calls
 * getReview, which fetches the questions and their options. On success, getReview builds a
 * QuestionsAdapter, whose constructor turns the response into two parallel lists: tempAnswerList
 * holds the question details and questionList holds the numbered row labels.
 * selectedQuestionPosition is the shared cursor: the previous and next buttons move it and redraw
 * the horizontal number strip. Binding the selected row calls setQuestion, which fills in the
 * question, paragraph, options and right/wrong label, and enables or disables the buttons so the
 * cursor stays inside the list.
 */
package com.bravonia.rpvisapp.Fragments.myeTest;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.bravonia.rpvisapp.Fragments.BaseFragment;
import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.Utils.Common_Methods;
import com.bravonia.rpvisapp.Utils.ConnectionUtil;
import com.bravonia.rpvisapp.Utils.MyRadioGroup;
import com.bravonia.rpvisapp.BravoniaApplication;
import com.bravonia.rpvisapp.api.WebApiClient;
import com.bravonia.rpvisapp.response.EexamReviewResponse;
import com.bravonia.rpvisapp.response.Login_Response_Table;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TestReviewFragment extends BaseFragment {

    @BindView(R.id.rvDate)
    RecyclerView rvDate;

    @BindView(R.id.acbPrevious)
    AppCompatImageButton acbPrevious;
    @BindView(R.id.acbSave)
    AppCompatImageButton acbSave;

    @BindView(R.id.cvPrevious)
    CardView cvPrevious;
    @BindView(R.id.cvSave)
    CardView cvSave;

    /**
     * rgAnswer, acrbAnswer1-4 and actvQuestion serve the plain-text mode. The rgHtml and wvHtml
     * views serve the HTML mode, where each option's text is rendered in a WebView beside its
     * radio button.
     */
    @BindView(R.id.rgAnswer)
    RadioGroup rgAnswer;
    @BindView(R.id.rgHtmlAnswer)
    MyRadioGroup rgHtmlAnswer;

    @BindView(R.id.acrbAnswer1)
    AppCompatRadioButton acrbAnswer1;
    @BindView(R.id.acrbAnswer2)
    AppCompatRadioButton acrbAnswer2;
    @BindView(R.id.acrbAnswer3)
    AppCompatRadioButton acrbAnswer3;
    @BindView(R.id.acrbAnswer4)
    AppCompatRadioButton acrbAnswer4;
    @BindView(R.id.acrbHtmlAnswer1)
    AppCompatRadioButton acrbHtmlAnswer1;
    @BindView(R.id.acrbHtmlAnswer2)
    AppCompatRadioButton acrbHtmlAnswer2;
    @BindView(R.id.acrbHtmlAnswer3)
    AppCompatRadioButton acrbHtmlAnswer3;
    @BindView(R.id.acrbHtmlAnswer4)
    AppCompatRadioButton acrbHtmlAnswer4;

    /**
     * Shown only for questions whose paragraph id is greater than zero, with the paragraph HTML
     * loaded into wvParagraph.
     */
    @BindView(R.id.cvParagraph)
    CardView cvParagraph;

    @BindView(R.id.wvParagraph)
    WebView wvParagraph;

    @BindView(R.id.llTextQuestion)
    LinearLayout llTextQuestion;

    @BindView(R.id.llHtmlQuestion)
    LinearLayout llHtmlQuestion;

    @BindView(R.id.wvHtmlQuestion)
    WebView wvHtmlQuestion;
    @BindView(R.id.wvHtmlAnswer1)
    WebView wvHtmlAnswer1;
    @BindView(R.id.wvHtmlAnswer2)
    WebView wvHtmlAnswer2;
    @BindView(R.id.wvHtmlAnswer3)
    WebView wvHtmlAnswer3;
    @BindView(R.id.wvHtmlAnswer4)
    WebView wvHtmlAnswer4;

    @BindView(R.id.acibHelp)
    AppCompatImageButton acibHelp;

    @BindView(R.id.actvQuestion)
    AppCompatTextView actvQuestion;
    @BindView(R.id.actvSubject)
    AppCompatTextView actvSubject;
    @BindView(R.id.actvTest)
    AppCompatTextView actvTest;
    /**
     * Shows the outcome label that setQuestion works out for the current question.
     */
    @BindView(R.id.txtRightWrong)
    AppCompatTextView txtRightWrong;

    @BindView(R.id.actvTimeLeft)
    AppCompatTextView actvTimeLeft;

    /**
     * changeQuestion compares only against TAG_PREVIOUS, so any other value moves forward one
     * question.
     */
    final int TAG_PREVIOUS = 1;
    final int TAG_SKIP = 2;
    final int TAG_NEXT = 3;

    /**
     * Every question and row starts as TAG_NOT_ATTEMPTED. setQuestion compares TAG_ATTEMPTED and
     * TAG_NOT_ATTEMPTED as strings with the server's AnswerStatusId, and onBindViewHolder uses all
     * three values to colour rows.
     */
    final int TAG_NOT_ATTEMPTED = 532;
    final int TAG_ATTEMPTED = 531;
    final int TAG_SKIPPED = 533;

    long testId;
    long testParticipantId;
    String title;
    boolean isAllowReview;
    QuestionsAdapter adapter;
    AlertDialog cancelDialog;
    CountDownTimer timer;
    Animation blinkAnim;
    Login_Response_Table userBean;
    /**
     * Both lists stay null until getReview receives a successful response. The QuestionsAdapter
     * constructor and setQuestion read them, so the adapter must be created only after both are
     * assigned.
     */
    public List<EexamReviewResponse.AvailableTestsReviewList> availableTestsReviewLists = null;
    public List<EexamReviewResponse.AvailableTestsReviewOptionList> availableTestsReviewOptionLists = null;

    long questionId;
    long selectedAnswerId;
    /**
     * Index into tempAnswerList and into the adapter's rows. It starts at 0, so the first question
     * is shown first.
     */
    int selectedQuestionPosition = 0;
    /**
     * Parallel to questionList: the same index refers to the same question in both lists.
     */
    ArrayList<QuestionManager> tempAnswerList = new ArrayList<>();

    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
    ArrayList<QuestionsAdapter.QuestionStatus> questionList = new ArrayList<>();
    /**
     * Set only here in this class, so the HTML views and branches are the ones in use; the text
     * branches run only if this is false.
     */
    boolean isHtml = true;

    public TestReviewFragment() {
        // Required empty public constructor
    }

    /**
     * Must be called before the view is created, because onCreateView reads the values. They are
     * kept in the fragment's arguments, so that a fragment the system recreates shows the same
     * review.
     */
    public void setArguments(long testId, String title, boolean isAllowReview, long testParticipantId) {
        Bundle arguments = new Bundle();
        arguments.putLong("testId", testId);
        arguments.putString("title", title);
        arguments.putBoolean("isAllowReview", isAllowReview);
        arguments.putLong("testParticipantId", testParticipantId);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_review, container, false);
        ButterKnife.bind(this, view);
        testId = getArguments().getLong("testId");
        title = getArguments().getString("title");
        isAllowReview = getArguments().getBoolean("isAllowReview");
        testParticipantId = getArguments().getLong("testParticipantId");
        userBean = Common_Methods.getLoginUser(mActivity);
        setTitle("My eTest");

        // The subject is the text before the first dash and the test name is the rest. For
        // example, "Maths - Unit - 2" shows subject "Maths" and "Test : Unit-2". At most the first
        // four dash-separated parts are used. Empty parts are kept, so "Maths-" gives "Test : ".
        if (title.contains("-")) {
            // The -1 limit is what keeps trailing empty parts; for example, "Maths-" splits into
            // "Maths" and "", which is why arrText[1] always exists once the title contains a
            // dash.
            String[] arrText = title.split("-", -1);
            actvSubject.setText(arrText[0].trim());
            if (arrText.length == 2) {
                actvTest.setText("Test : " + arrText[1].trim());
            } else if (arrText.length == 3) {
                actvTest.setText("Test : " + arrText[1].trim() + "-" + arrText[2].trim());
            } else {
                actvTest.setText("Test : " + arrText[1].trim() + "-" + arrText[2].trim() + "-" + arrText[3].trim());
            }
        }

        // Only the container for the active mode is made visible; the other keeps whatever
        // visibility the layout gives it.
        if (isHtml) {
            llHtmlQuestion.setVisibility(View.VISIBLE);
        } else {
            llTextQuestion.setVisibility(View.VISIBLE);
        }

        // The numbered question circles scroll sideways in a single row.
        rvDate.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));

        getReview(); // loads the review from the server and sets the adapter

        blinkAnim = new AlphaAnimation((float) 0.0, 1); // Change alpha from invisible to fully visible
        blinkAnim.setDuration(500); // duration - half a second
        blinkAnim.setStartOffset(20); // start offset - 20 ms
        blinkAnim.setRepeatMode(Animation.REVERSE);
        blinkAnim.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely

        // The options are shown only to display the stored answer, so the buttons are disabled and
        // only setQuestion sets their checked state.
        acrbHtmlAnswer1.setEnabled(false);
        acrbHtmlAnswer2.setEnabled(false);
        acrbHtmlAnswer3.setEnabled(false);
        acrbHtmlAnswer4.setEnabled(false);

        return view;
    }

    @OnClick(R.id.acibHelp)
    public void onHelpClicked(View view) {
        showHelpDialog();
    }

    @OnClick(R.id.acbSave)
    public void onSaveClicked(View view) {
        changeQuestion(TAG_NEXT);
    }

    @OnClick(R.id.acbPrevious)
    public void onPreviousClicked(View view) {
        changeQuestion(TAG_PREVIOUS);
    }

    /**
     * No bounds check is done here. The position stays valid because setQuestion disables previous
     * on the first question and next on the last. notifyDataSetChanged rebinds the visible rows,
     * and the bind of the new selected row calls setQuestion to redraw the question.
     */
    void changeQuestion(int tag) {
        // setQuestion only ever checks HTML buttons and never unchecks them, so they are cleared
        // first; otherwise the old question's answer would stay checked on the new one.
        clearHtmlCheckOptions();
        if (tag == TAG_PREVIOUS) {
            selectedQuestionPosition = selectedQuestionPosition - 1;
            adapter.notifyDataSetChanged();
        } else {
            selectedQuestionPosition = selectedQuestionPosition + 1;
            adapter.notifyDataSetChanged();
        }
    }

    void clearHtmlCheckOptions() {
        acrbHtmlAnswer1.setChecked(false);
        acrbHtmlAnswer2.setChecked(false);
        acrbHtmlAnswer3.setChecked(false);
        acrbHtmlAnswer4.setChecked(false);
    }

    /**
     * Records which option button is checked, as index 0 to 3, and the given status for the
     * current question. If no button is checked, the stored index is left as it was, but the
     * status is still written.
     */
    void updateTempList(int status) {
        try {
            if (isHtml) {
                if (acrbHtmlAnswer1.isChecked())
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 0;
                else if (acrbHtmlAnswer2.isChecked())
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 1;
                else if (acrbHtmlAnswer3.isChecked())
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 2;
                else if (acrbHtmlAnswer4.isChecked())
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 3;
            } else {
                if (acrbAnswer1.isChecked())
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 0;
                else if (acrbAnswer2.isChecked())
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 1;
                else if (acrbAnswer3.isChecked())
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 2;
                else if (acrbAnswer4.isChecked())
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 3;
            }
            tempAnswerList.get(selectedQuestionPosition).questionStatus = status;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the help dialog with a centred white title and the help layout as its body. It is
     * shown each time the review loads.
     */
    void showHelpDialog() {
        TextView title = new TextView(mActivity);
        title.setText("Test Help");
        title.setBackgroundColor(Color.WHITE);
        title.setPadding(10, 30, 10, 30);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        // setTextSize with a single float argument is in scaled pixels, while the padding values
        // above are raw pixels.
        title.setTextSize(20);

        AlertDialog alert = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCustomTitle(title).setView(R.layout.dialog_etest_review_help)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        // The dialog's buttons exist only once the dialog has been shown, so the positive button
        // is fetched after show.
        alert.show();
        Button button = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        // The cast relies on the button sitting in a LinearLayout in the dialog's button bar. The
        // new params stretch the button to the full width and centre it.
        LinearLayout.LayoutParams layPar = (LinearLayout.LayoutParams) button.getLayoutParams();
        layPar.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layPar.gravity = Gravity.CENTER;
        button.setLayoutParams(layPar);
    }

    /**
     * One reviewed question as built by the QuestionsAdapter constructor: its id, HTML or text,
     * marks, optional paragraph and the options that share its question id.
     */
    class QuestionManager {
        long questionId;
        String question;
        long questionStatus;
        double marks;
        /**
         * The adapter sets -1 here, meaning no option has been chosen.
         */
        long selectedOptionIndex; //for 0..3 options
        int questionParagraphId;
        String questionParagraphDescription;
        List<Options> optionList = new ArrayList<>();

        /**
         * An inner, non-static class, so each instance needs an enclosing QuestionManager. The
         * statuses and order index are kept as strings.
         */
        class Options {
            long optionId;
            long ansoptionId;
            String option;
            /**
             * Compared in setQuestion against the status constants turned into strings, for
             * example "531".
             */
            String answerStatusId;
            String questionStatus;
            String orderIndex;
            boolean isKey;

        }
    }

    void setQuestion() {
        // This keeps the strip from scrolling past its end near the last questions. With 10
        // questions, position 7 is greater than 6, so it scrolls to 9; position 5 scrolls to 5.
        if (this.selectedQuestionPosition > tempAnswerList.size() - 4) {
            this.rvDate.scrollToPosition(tempAnswerList.size() - 1);
        } else {
            this.rvDate.scrollToPosition(this.selectedQuestionPosition);
        }

        // The HTML is sent to the WebView as base64, so characters in it do not need escaping for
        // the data URL. UTF-8 is always supported, so the catch exists only because getBytes
        // declares the checked exception.
        if (isHtml) {
            try {
                byte[] data = tempAnswerList.get(selectedQuestionPosition).question.getBytes("UTF-8");
                String base64 = Base64.encodeToString(data, Base64.DEFAULT);
                wvHtmlQuestion.loadData(base64, "text/html; charset=utf-8", "base64");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            actvQuestion.setText(tempAnswerList.get(selectedQuestionPosition).question);
        }
        // Kept in a field because the option filter further down matches on it.
        questionId = tempAnswerList.get(selectedQuestionPosition).questionId;

        // The first question disables previous and the last disables next. With a single question,
        // both are disabled.
        if (selectedQuestionPosition == 0) {
            acbPrevious.setEnabled(false);
            cvPrevious.setCardBackgroundColor(getResources().getColor(R.color.darker_gray));
        } else {
            acbPrevious.setEnabled(true);
            cvPrevious.setCardBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        // A question counts as right when its key option's own id equals the answered option id
        // stored on it. For example, if the key has optionId 12 and ansoptionId 12, isCorrect is
        // true.
        boolean isCorrect = false;
        for (int i = 0; i < tempAnswerList.get(selectedQuestionPosition).optionList.size(); i++) {
            if (tempAnswerList.get(selectedQuestionPosition).optionList.get(i).isKey) {
                if (tempAnswerList.get(selectedQuestionPosition).optionList.get(i).optionId == tempAnswerList.get(selectedQuestionPosition).optionList.get(i).ansoptionId) {
                    isCorrect = true;
                }
            }
        }

        if (isCorrect) {
            txtRightWrong.setText("Right Answer");
            txtRightWrong.setTextColor(getResources().getColor(R.color.ed));
        } else {
            // A question with no options and no correct answer skips this block, so the label
            // keeps the text from the previously shown question.
            if (tempAnswerList.get(selectedQuestionPosition).optionList.size() > 0) {
                // The status comes from the first option only. "531" gives "Wrong Answer", "532"
                // gives "Not Attempted Question", and any other value gives "Skipped Question".
                if (tempAnswerList.get(selectedQuestionPosition).optionList.get(0).answerStatusId.equalsIgnoreCase(TAG_ATTEMPTED + "")) {
                    txtRightWrong.setText("Wrong Answer");
                    txtRightWrong.setTextColor(getResources().getColor(R.color.red));
                } else if (tempAnswerList.get(selectedQuestionPosition).optionList.get(0).answerStatusId.equalsIgnoreCase(TAG_NOT_ATTEMPTED + "")) {
                    txtRightWrong.setText("Not Attempted Question");
                    txtRightWrong.setTextColor(getResources().getColor(R.color.red));
                } else {
                    txtRightWrong.setText("Skipped Question");
                    txtRightWrong.setTextColor(getResources().getColor(R.color.red));
                }
            }
        }


        if (selectedQuestionPosition == tempAnswerList.size() - 1) {
            acbSave.setEnabled(false);
            cvSave.setCardBackgroundColor(getResources().getColor(R.color.darker_gray));
        } else {
            acbSave.setEnabled(true);
            cvSave.setCardBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        // A paragraph id of 0 or less means the question has no shared paragraph, and the card is
        // hidden.
        if (tempAnswerList.get(selectedQuestionPosition).questionParagraphId > 0) {
            cvParagraph.setVisibility(View.VISIBLE);
            try {
                byte[] data = tempAnswerList.get(selectedQuestionPosition).questionParagraphDescription.getBytes("UTF-8");
                String base64 = Base64.encodeToString(data, Base64.DEFAULT);
                wvParagraph.loadData(base64, "text/html; charset=utf-8", "base64");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            cvParagraph.setVisibility(View.GONE);
        }

        this.selectedAnswerId = -1;

        // Options are taken again from the raw response, in server order, rather than from
        // optionList. Slot n shows the n-th matching option, and any option past the fourth is not
        // shown.
        List<EexamReviewResponse.AvailableTestsReviewOptionList> tempOptionList = new ArrayList<>();
        for (int i = 0; i < availableTestsReviewOptionLists.size(); i++) {
            if (availableTestsReviewOptionLists.get(i).QuestionId == questionId) {
                tempOptionList.add(availableTestsReviewOptionLists.get(i));
            }
        }

        if (isHtml) {
            // In each branch below, a slot is hidden when it is missing or has no description, and
            // all later slots are hidden along with a missing one. A question without options
            // hides the whole group.
            if (tempOptionList.size() > 0) {
                rgHtmlAnswer.setVisibility(View.VISIBLE);
                if (tempOptionList.get(0).ChoiceDescription != null) {
                    acrbHtmlAnswer1.setVisibility(View.VISIBLE);
                    wvHtmlAnswer1.setVisibility(View.VISIBLE);

                    try {
                        // The participant's answer is found by id. For example, with answered id
                        // 12 and options 11, 12 and 13, only the second button is checked.
                        if (tempOptionList.get(0).AnweredQuestionOptionId == tempOptionList.get(0).QuestionOptionId) {
                            acrbHtmlAnswer1.setChecked(true);
                        }

                        // The key option is wrapped in a small HTML page that shows it in green
                        // bold, so the right answer stands out next to the checked one.
                        if (tempOptionList.get(0).IsKey) {
                            String html = "<!DOCTYPE html>\n" +
                                    "<html>\n" +
                                    "<body>\n" +
                                    "<font color = 'green'>" +
                                    "<b>" + tempOptionList.get(0).ChoiceDescription +
                                    "\n</body>\n" +
                                    "</html>";

                            byte[] data = html.getBytes("UTF-8");
                            String base64 = Base64.encodeToString(data, Base64.DEFAULT);

                            wvHtmlAnswer1.loadData(base64, "text/html; charset=utf-8", "base64");

                        } else {
                            byte[] data = tempOptionList.get(0).ChoiceDescription.getBytes("UTF-8");
                            String base64 = Base64.encodeToString(data, Base64.DEFAULT);

                            wvHtmlAnswer1.loadData(base64, "text/html; charset=utf-8", "base64");
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else {
                    acrbHtmlAnswer1.setVisibility(View.GONE);
                    wvHtmlAnswer1.setVisibility(View.GONE);
                }

                // The second, third and fourth slots follow the same steps as the first: check the
                // answered option, render the key in green, and hide the slot when it has no
                // description.
                if (tempOptionList.size() > 1) {
                    if (tempOptionList.get(1).ChoiceDescription != null) {
                        acrbHtmlAnswer2.setVisibility(View.VISIBLE);
                        wvHtmlAnswer2.setVisibility(View.VISIBLE);

                        try {

                            if (tempOptionList.get(1).AnweredQuestionOptionId == tempOptionList.get(1).QuestionOptionId) {
                                acrbHtmlAnswer2.setChecked(true);
                            }

                            if (tempOptionList.get(1).IsKey) {
                                String html = "<!DOCTYPE html>\n" +
                                        "<html>\n" +
                                        "<body>\n" +
                                        "<font color = 'green'>" +
                                        "<b>" + tempOptionList.get(1).ChoiceDescription +
                                        "\n</body>\n" +
                                        "</html>";
                                byte[] data = html.getBytes("UTF-8");
                                String base64 = Base64.encodeToString(data, Base64.DEFAULT);

                                wvHtmlAnswer2.loadData(base64, "text/html; charset=utf-8", "base64");

                            } else {
                                byte[] data = tempOptionList.get(1).ChoiceDescription.getBytes("UTF-8");
                                String base64 = Base64.encodeToString(data, Base64.DEFAULT);

                                wvHtmlAnswer2.loadData(base64, "text/html; charset=utf-8", "base64");
                            }

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } else {
                        acrbHtmlAnswer2.setVisibility(View.GONE);
                        wvHtmlAnswer2.setVisibility(View.GONE);
                    }

                    if (tempOptionList.size() > 2) {
                        if (tempOptionList.get(2).ChoiceDescription != null) {
                            acrbHtmlAnswer3.setVisibility(View.VISIBLE);
                            wvHtmlAnswer3.setVisibility(View.VISIBLE);

                            try {

                                if (tempOptionList.get(2).AnweredQuestionOptionId == tempOptionList.get(2).QuestionOptionId) {
                                    acrbHtmlAnswer3.setChecked(true);
                                }

                                if (tempOptionList.get(2).IsKey) {
                                    String html = "<!DOCTYPE html>\n" +
                                            "<html>\n" +
                                            "<body>\n" +
                                            "<font color = 'green'>" +
                                            "<b>" + tempOptionList.get(2).ChoiceDescription +
                                            "\n</body>\n" +
                                            "</html>";
                                    byte[] data = html.getBytes("UTF-8");
                                    String base64 = Base64.encodeToString(data, Base64.DEFAULT);

                                    wvHtmlAnswer3.loadData(base64, "text/html; charset=utf-8", "base64");

                                } else {
                                    byte[] data = tempOptionList.get(2).ChoiceDescription.getBytes("UTF-8");
                                    String base64 = Base64.encodeToString(data, Base64.DEFAULT);

                                    wvHtmlAnswer3.loadData(base64, "text/html; charset=utf-8", "base64");
                                }

                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        } else {
                            acrbHtmlAnswer3.setVisibility(View.GONE);
                            wvHtmlAnswer3.setVisibility(View.GONE);
                        }

                        if (tempOptionList.size() > 3) {
                            if (tempOptionList.get(3).ChoiceDescription != null) {
                                acrbHtmlAnswer4.setVisibility(View.VISIBLE);
                                wvHtmlAnswer4.setVisibility(View.VISIBLE);

                                try {

                                    if (tempOptionList.get(3).AnweredQuestionOptionId == tempOptionList.get(3).QuestionOptionId) {
                                        acrbHtmlAnswer4.setChecked(true);
                                    }

                                    if (tempOptionList.get(3).IsKey) {
                                        String html = "<!DOCTYPE html>\n" +
                                                "<html>\n" +
                                                "<body>\n" +
                                                "<font color = 'green'>" +
                                                "<b>" + tempOptionList.get(3).ChoiceDescription +
                                                "\n</b></body>\n" +
                                                "</html>";

                                        byte[] data = html.getBytes("UTF-8");
                                        String base64 = Base64.encodeToString(data, Base64.DEFAULT);

                                        wvHtmlAnswer4.loadData(base64, "text/html; charset=utf-8", "base64");

                                    } else {
                                        byte[] data = tempOptionList.get(3).ChoiceDescription.getBytes("UTF-8");
                                        String base64 = Base64.encodeToString(data, Base64.DEFAULT);

                                        wvHtmlAnswer4.loadData(base64, "text/html; charset=utf-8", "base64");
                                    }

                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                acrbHtmlAnswer4.setVisibility(View.GONE);
                                wvHtmlAnswer4.setVisibility(View.GONE);
                            }

                        } else {
                            acrbHtmlAnswer4.setVisibility(View.GONE);
                            wvHtmlAnswer4.setVisibility(View.GONE);
                        }

                    } else {
                        acrbHtmlAnswer3.setVisibility(View.GONE);
                        acrbHtmlAnswer4.setVisibility(View.GONE);
                        wvHtmlAnswer3.setVisibility(View.GONE);
                        wvHtmlAnswer4.setVisibility(View.GONE);
                    }
                } else {
                    acrbHtmlAnswer2.setVisibility(View.GONE);
                    acrbHtmlAnswer3.setVisibility(View.GONE);
                    acrbHtmlAnswer4.setVisibility(View.GONE);
                    wvHtmlAnswer2.setVisibility(View.GONE);
                    wvHtmlAnswer3.setVisibility(View.GONE);
                    wvHtmlAnswer4.setVisibility(View.GONE);
                }

                // The adapter starts every question at -1, which matches no branch, so only an
                // index from 0 to 3 adds a check here.
                if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 0) {
                    acrbHtmlAnswer1.setChecked(true);
                } else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 1) {
                    acrbHtmlAnswer2.setChecked(true);
                } else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 2) {
                    acrbHtmlAnswer3.setChecked(true);
                } else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 3) {
                    acrbHtmlAnswer4.setChecked(true);
                }
            } else {
                rgHtmlAnswer.setVisibility(View.GONE);
            }
        } else {
            // The text mode puts each description straight into its radio button's label and marks
            // the answered option by the same id match.
            if (tempOptionList.size() > 0) {
                rgAnswer.setVisibility(View.VISIBLE);
                if (tempOptionList.get(0).ChoiceDescription != null) {
                    acrbAnswer1.setVisibility(View.VISIBLE);
                    acrbAnswer1.setText(tempOptionList.get(0).ChoiceDescription);

                    if (tempOptionList.get(0).AnweredQuestionOptionId == tempOptionList.get(0).QuestionOptionId) {
                        acrbAnswer1.setChecked(true);
                    }

                    // The key option gets the R.color.ed text colour and a bold typeface instead
                    // of the green HTML.
                    if (tempOptionList.get(0).IsKey) {
                        acrbAnswer1.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(mActivity, R.color.ed)));
                        acrbAnswer1.setTypeface(null, Typeface.BOLD);
                    }

                } else {
                    acrbAnswer1.setVisibility(View.GONE);
                }

                if (tempOptionList.size() > 1) {
                    if (tempOptionList.get(1).ChoiceDescription != null) {
                        acrbAnswer2.setVisibility(View.VISIBLE);
                        if (tempOptionList.get(1).AnweredQuestionOptionId == tempOptionList.get(1).QuestionOptionId) {
                            acrbAnswer2.setChecked(true);
                        }
                        if (tempOptionList.get(1).IsKey) {
                            acrbAnswer2.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(mActivity, R.color.ed)));
                            acrbAnswer2.setTypeface(null, Typeface.BOLD);
                        }
                        acrbAnswer2.setText(tempOptionList.get(1).ChoiceDescription);
                    } else {
                        acrbAnswer2.setVisibility(View.GONE);
                    }

                    if (tempOptionList.size() > 2) {
                        if (tempOptionList.get(2).ChoiceDescription != null) {
                            acrbAnswer3.setVisibility(View.VISIBLE);
                            if (tempOptionList.get(2).AnweredQuestionOptionId == tempOptionList.get(2).QuestionOptionId) {
                                acrbAnswer3.setChecked(true);
                            }

                            if (tempOptionList.get(2).IsKey) {
                                acrbAnswer3.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(mActivity, R.color.ed)));
                                acrbAnswer3.setTypeface(null, Typeface.BOLD);
                            }
                            acrbAnswer3.setText(tempOptionList.get(2).ChoiceDescription);
                        } else {
                            acrbAnswer3.setVisibility(View.GONE);
                        }

                        if (tempOptionList.size() > 3) {
                            if (tempOptionList.get(3).ChoiceDescription != null) {
                                acrbAnswer4.setVisibility(View.VISIBLE);
                                if (tempOptionList.get(3).AnweredQuestionOptionId == tempOptionList.get(3).QuestionOptionId) {
                                    acrbAnswer4.setChecked(true);
                                }
                                if (tempOptionList.get(3).IsKey) {
                                    acrbAnswer4.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(mActivity, R.color.ed)));
                                    acrbAnswer4.setTypeface(null, Typeface.BOLD);
                                }
                                acrbAnswer4.setText(tempOptionList.get(3).ChoiceDescription);
                            } else {
                                acrbAnswer4.setVisibility(View.GONE);
                            }
                        } else {
                            acrbAnswer4.setVisibility(View.GONE);
                        }

                    } else {
                        acrbAnswer3.setVisibility(View.GONE);
                        acrbAnswer4.setVisibility(View.GONE);
                    }
                } else {
                    acrbAnswer2.setVisibility(View.GONE);
                    acrbAnswer3.setVisibility(View.GONE);
                    acrbAnswer4.setVisibility(View.GONE);
                }

            } else {
                acrbAnswer1.setVisibility(View.GONE);
                acrbAnswer2.setVisibility(View.GONE);
                acrbAnswer3.setVisibility(View.GONE);
                acrbAnswer4.setVisibility(View.GONE);
            }
            rgAnswer.clearCheck();
        }
    }

    /**
     * Fetches the review from one of two endpoints, chosen by
     * BravoniaApplication.IsExamServerless. Both handle the response the same way. The progress
     * indicator is hidden on every path after being shown.
     */
    void getReview() {
        try {
            // With no connection, only a snackbar is shown; the progress indicator was never
            // shown, so nothing needs hiding.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                if (BravoniaApplication.IsExamServerless) {
                    // The serverless endpoint takes the ids as properties of a JSON body, while
                    // the other endpoint takes them as separate call arguments.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("TestId", testId);
                    jsonObject.addProperty("TestParticipantId", testParticipantId);
                    jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");

                    WebApiClient.getInstanceForAzzureAPI(mActivity).getWebApi_For_Azzure().getExamReviewAzzure(jsonObject, new Callback<EexamReviewResponse>() {
                        @Override
                        public void success(EexamReviewResponse eexamReviewResponse, Response response) {
                            // A screen already left (removed or recreated) only hides the progress.
                            if (!isAdded()) {
                                methods.isProgressHide();
                                return;
                            }
                            // Only StatusCode 1 counts as success; any other code shows the
                            // server's message in a snackbar.
                            if (eexamReviewResponse.StatusCode == 1) {
                                methods.isProgressHide();
                                availableTestsReviewLists = eexamReviewResponse.availableTestsReviewLists;
                                availableTestsReviewOptionLists = eexamReviewResponse.availableTestsReviewOptionLists;
                                // The adapter is created only after both lists are assigned,
                                // because its constructor reads them. Setting it on the list binds
                                // row 0, which calls setQuestion for the first question.
                                adapter = new QuestionsAdapter();
                                rvDate.setAdapter(adapter);
                                showHelpDialog();
                            } else {
                                methods.isProgressHide();
                                methods.showSnackbar(mActivity.rl_main, eexamReviewResponse.Message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Error reporting is left to the activity's errorType; the screen
                            // stays empty apart from hiding the progress indicator.
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });
                } else {
                    WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEexamReview(testId, testParticipantId, "YOUR_TOKEN_KEY", new Callback<EexamReviewResponse>() {
                        @Override
                        public void success(EexamReviewResponse eexamReviewResponse, Response response) {
                            if (!isAdded()) {
                                methods.isProgressHide();
                                return;
                            }
                            if (eexamReviewResponse.StatusCode == 1) {
                                methods.isProgressHide();
                                availableTestsReviewLists = eexamReviewResponse.availableTestsReviewLists;
                                availableTestsReviewOptionLists = eexamReviewResponse.availableTestsReviewOptionLists;
                                adapter = new QuestionsAdapter();
                                rvDate.setAdapter(adapter);
                                showHelpDialog();
                            } else {
                                methods.isProgressHide();
                                methods.showSnackbar(mActivity.rl_main, eexamReviewResponse.Message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Backs the numbered question strip. Creating the adapter rebuilds tempAnswerList and
     * questionList from the response lists, and binding the selected row drives setQuestion.
     */
    class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.ViewHolder> {

        public QuestionsAdapter() {
            // A running 1-based counter used as the row label; for example, 3 questions give "1",
            // "2" and "3".
            int k = 0;
            tempAnswerList.clear();
            questionList.clear();
            // One QuestionManager per question, in the order the server returned them. The lists
            // are cleared first so that a second load does not append duplicates.
            for (int i = 0; i < availableTestsReviewLists.size(); i++) {
                QuestionManager questionManager = new QuestionManager();
                questionManager.questionId = availableTestsReviewLists.get(i).QuestionId;
                questionManager.question = availableTestsReviewLists.get(i).QuestionDescription;
                questionManager.questionStatus = TAG_NOT_ATTEMPTED;
                questionManager.selectedOptionIndex = -1;
                questionManager.marks = availableTestsReviewLists.get(i).QuestionMarks;
                questionManager.questionParagraphId = availableTestsReviewLists.get(i).QuestionParagraphId;
                questionManager.questionParagraphDescription = availableTestsReviewLists.get(i).QuestionParagraphDescription;

                List<QuestionManager.Options> tempOption = new ArrayList<>();
                // Every option in the response is scanned for every question, so the work grows
                // with questions times options. Options keep their server order within each
                // question.
                for (int j = 0; j < availableTestsReviewOptionLists.size(); j++) {
                    if ((availableTestsReviewLists.get(i).QuestionId) == availableTestsReviewOptionLists.get(j).QuestionId) {
                        // Options needs an enclosing instance, so a new QuestionManager is made
                        // just to create it; it is not the questionManager being filled.
                        QuestionManager.Options options = new QuestionManager().new Options();
                        options.optionId = availableTestsReviewOptionLists.get(j).QuestionOptionId;
                        options.ansoptionId = availableTestsReviewOptionLists.get(j).AnweredQuestionOptionId;
                        options.option = availableTestsReviewOptionLists.get(j).ChoiceDescription;
                        // Numeric server values are stored as strings here, which is why
                        // setQuestion compares them as strings.
                        options.answerStatusId = String.valueOf(availableTestsReviewOptionLists.get(j).AnswerStatusId);
                        options.questionStatus = String.valueOf(availableTestsReviewOptionLists.get(j).QuestionStatus);
                        options.orderIndex = String.valueOf(availableTestsReviewOptionLists.get(j).OrderIndex);
                        options.isKey = availableTestsReviewOptionLists.get(j).IsKey;

                        tempOption.add(options);
                    }

                }
                questionManager.optionList = tempOption;
                k = k + 1;
                tempAnswerList.add(questionManager);
                QuestionStatus question = new QuestionStatus();
                question.status = TAG_NOT_ATTEMPTED;
                question.text = k + "";
                questionList.add(question);
            }
        }

        /**
         * Label and colour state for one row. Its status is set only in the constructor, so every
         * row starts as not attempted.
         */
        class QuestionStatus {
            int status;
            String text;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // attachToRoot is false because RecyclerView attaches row views itself; the parent is
            // passed only so the layout params are resolved.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_date_circular, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.actvDate.setText(questionList.get(position).text);

            // The selected row is drawn in the primary colour, and binding it is what refreshes
            // the question panel. If that row is never bound, the panel is not redrawn.
            if (selectedQuestionPosition == position) {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));
                setQuestion();
            } else {
                // Rows that are not selected are coloured by status: white for not attempted,
                // primary for attempted, and R.color.color_payRandom5 for skipped.
                if (questionList.get(position).status == TAG_NOT_ATTEMPTED) {
                    holder.cvDate.setCardBackgroundColor(getResources().getColor(android.R.color.white));
                    holder.actvDate.setTextColor(getResources().getColor(android.R.color.black));
                } else if (questionList.get(position).status == TAG_ATTEMPTED) {
                    holder.cvDate.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));
                } else if (questionList.get(position).status == TAG_SKIPPED) {
                    holder.cvDate.setCardBackgroundColor(getResources().getColor(R.color.color_payRandom5));
                    holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));
                }
            }
        }

        @Override
        public int getItemCount() {
            // questionList and tempAnswerList are filled in the same loop, so this is also the
            // number of questions.
            return questionList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.cvDate)
            CardView cvDate;
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills cvDate and actvDate through the generated binding class for this holder.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
