/*
 * Runs a timed 15-question quiz. onCreate loads a random question list through QuestionDbHelper,
 * builds one full-screen dialog and opens it with the start notice. Each nextQuestion call moves
 * questionIndex on, starts a new timer thread, fills the question and options, and re-enables the
 * options. After question 15 it stops the timer and calls showResult. Helper objects made here
 * (TestButtonListener, CountdownThread and the dialog listeners) are each given this activity. The
 * start, result, cancel and review stages all relabel the same dialog widgets and attach new
 * listeners to its two buttons.
 */
package mantra.rtoexamingujarati;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import app.ads.AdManager;

import java.util.ArrayList;

public class TestScreen extends Activity{

    AdView adView;
    AdManager adManager;
    RelativeLayout mainLayout;
    LinearLayout dialogListLayout,resultLayout,bottomDivider;
    RadioGroup optionGroup;
    RadioButton optionA,optionB,optionC;
    ListView dialogList;
    ImageView symbolImage,nextImage,zoomInImage,zoomOutImage,dialogTopImage;
    /**
     * textSize starts at 25, but onCreate replaces it with the stored size before any text
     * appears. rightAns and wrongAns are the running score.
     */
    int imageId,rightAns=0,wrongAns=0,textSize=25;
    TextView timerText,questionNumberText,questionText,titleText,wrongAnsText,
            rightText,negativeText,dialogTitle,dialogText,positiveText;
    Thread timerThread;
    /**
     * questionIndex is 0 until the first nextQuestion call; after that it equals the number of the
     * question on screen, from 1 to 15.
     */
    int questionIndex=0;
    /**
     * nextQuestion clears this flag and lockOptions sets it, so it is true once the current
     * question takes no more taps.
     */
    boolean answered =false;

    String correctAnswer;
    RelativeLayout dialogRoot;
    /**
     * The list is raw, so nextQuestion casts each item to Question.
     */
    ArrayList questions;
    Question currentQuestion;
    Context context;
    QuestionDbHelper questionRepo;
    AppUtils appHelper;

    /**
     * Starts true, and in this class only onBackPressed clears it. showResult reads it to tell a
     * finished test from a back press.
     */
    boolean running =true;
    Dialog dialog;
    View dialogView;
    /**
     * adManager is assigned in both branches, and onPause, onResume and onDestroy call it without
     * a null check.
     */
    void setUpAds(){
        adView = (AdView) findViewById(R.id.adsbar);
        bottomDivider=(LinearLayout) findViewById(R.id.ll_divider_bottom);
        adManager = new AdManager(this, adView,bottomDivider);
        if(AppUtils.isNetworkAvailable(this)){
            adManager.showBanner();
            adManager.loadBanner();
            adManager.loadInterstitial();}
        else {
            adManager.destroy();
        }
    }

    public void setTextSize(int size){
        questionText.setTextSize(size);
        optionA.setTextSize(size);
        optionB.setTextSize(size);
        optionC.setTextSize(size);
    }

    /**
     * Compares without regard to case against the answer that nextQuestion stored, so a question
     * must be on screen first. Each call adds one to exactly one counter: a second call for the
     * same question is counted again.
     */
    public void checkAnswer(String userAnswer){
        if (correctAnswer.equalsIgnoreCase(userAnswer)){
            rightAns++;
            rightText.setText("✔  "+rightAns);
        }else {
            wrongAns++;
            wrongAnsText.setText("✘  "+wrongAns);


        }
    }
    public View.OnClickListener createClickListener(){
        return new TestButtonListener(this);
    }


    public void nextQuestion() {

        // questionIndex runs from 1 to 15 and doubles as the list index, so index 0 of questions is never
        // shown and the list needs at least 16 entries.
        if (questionIndex < 15) {
            questionIndex++;
            answered =false;
            timerThread =createTimerThread();
            timerThread.start();
            optionGroup.check(0);

            currentQuestion = ((Question) questions.get(questionIndex));
            // The displayed number is questionIndex itself, so the third call shows question 3,
            // which is item 3 of the list.
            questionNumberText.setText(getResources().getString(R.string.txt_question)+": "+questionIndex);
            questionText.setText(currentQuestion.getQuestion());
            optionA.setText(currentQuestion.getOptionA());
            optionB.setText(currentQuestion.getOptionB());
            optionC.setText(currentQuestion.getOptionC());
            correctAnswer=currentQuestion.getAnswer();
            imageId =currentQuestion.getImageId();

            // An imageId of 0 means the question has no picture. Id 12, for example, loads the
            // drawable named a12.
            if (imageId != 0){
                symbolImage.setVisibility(View.VISIBLE);
                // symbol images are drawables named "a" followed by the image id
                symbolImage.setImageDrawable(getResources().getDrawable(getResources().getIdentifier("a" + imageId, "drawable", getPackageName())));
            }else {
                symbolImage.setVisibility(View.GONE);
            }
            // lockOptions turns these off after an answer, so each new question must turn them
            // back on.
            optionA.setClickable(true);
            optionB.setClickable(true);
            optionC.setClickable(true);
        }else {
            // Reached on the call after question 15, with questionIndex still 15. By then
            // timerThread was set by an earlier call, and showResult goes to its result branch
            // when running is true.
            timerThread.interrupt();
            showResult();
        }
    }

    /**
     * Fills the shared dialog with the start notice, hides the top image for this stage, and
     * routes both buttons to one TestStartDialogListener.
     */
    public void showStartDialog(){
        TestStartDialogListener l = new TestStartDialogListener(this);
        dialogTopImage.setVisibility(View.GONE);
        dialogText.setText("આ પરીક્ષા માત્ર RTO પરીક્ષા ની પૂર્વ તૈયારી માટે છે.\n" +
                "\n" +
                "પરીક્ષામાં ટ્રાફિક નિયમો અને ટ્રાફિક ચિન્હો નો સમાવેશ કર્યો છે. \n" +
                "\n" +
                "'પરીક્ષા શરુ કરો' બટન પર ક્લિક કર્યા પછી એક પ્રશ્ન અને તેના ત્રણ જવાબ હશે. \n" +
                "\n" +
                "પરીક્ષા માં કુલ ૧૫ પ્રશ્ન હશે, ઉતીર્ણ થવા માટે ૧૫ પ્રશ્ન માંથી તમારે ૧૧ પ્રશ્નના સાચા જવાબ દેવા ફરજીયાત છે. \n" +
                "\n" +
                "દરેક પ્રશ્ન ના જવાબ દેવા માટે તમારી પાસે ૪૮ સેકંડ નો સમય હશે.");
        positiveText.setText("પરીક્ષા શરુ કરો");
        negativeText.setText("પરીક્ષા રદ કરો");
        positiveText.setOnClickListener(l);
        negativeText.setOnClickListener(l);
        dialog.show();
    }

    public void showResult(){
        dialogTopImage.setVisibility(View.VISIBLE);

        // The pass or fail dialog only appears once all 15 questions are done; a back press, which
        // clears running, or any earlier call asks whether to cancel the test.
        if (questionIndex==15 && running){
            // The title, set to the notice heading in onCreate, is hidden for the result.
            dialogTitle.setVisibility(View.GONE);
            dialogText.setTextColor(getResources().getColor(R.color.colorText));
            TestFinishDialogListener tFDL= new TestFinishDialogListener(this);
            // At least 11 right out of 15 is a pass. For example, 11 right and 4 wrong shows the
            // success image, while 10 right and 5 wrong shows the fail image.
            if (rightAns >=11) {
                dialogText.setText("  અભિનંદન!!!\n" +
                        "\n" +
                        "\n" +
                        "તમે ૧૫ પ્રશ્નો ના જવાબ આપ્યા, તેમાંથી " + rightAns + "પ્રશ્નોના જવાબ સાચા છે અને" + wrongAns + " પ્રશ્નો ના જવાબ ખોટા છે, તેથી તમે આપેલી પરીક્ષા માં ઉતીર્ણ થયા છો. \n" +
                        " \n" +
                        "શું તમે પરીક્ષા સમીક્ષા કરવા માગો છો?");


                dialogTopImage.setVisibility(View.VISIBLE);
                dialogTopImage.setImageDrawable(getResources().getDrawable(R.drawable.img_sucess));
                resultLayout.setVisibility(View.VISIBLE);
                // Only the pass branch changes the dialog background.
                dialogRoot.setBackground(getResources().getDrawable(R.drawable.result_rel_back));
                positiveText.setText("હા");
                negativeText.setText("ના");
                positiveText.setOnClickListener(tFDL);
                negativeText.setOnClickListener(tFDL);

                dialog.show();
            }else {
                dialogText.setText(" માફ કરો!! \n" +
                        "\n" +
                        "\n" +
                        "તમે ૧૫ પ્રશ્નો ના જવાબ આપ્યા, તેમાંથી " + rightAns + " પ્રશ્નોના જવાબ સાચા છે અને " + wrongAns + "  પ્રશ્નો ના જવાબ ખોટા છે, તેથી તમે આપેલી  પરીક્ષા માં નિષ્ફળ થયા છો. \n" +
                        " \n" +
                        "શું તમે પરીક્ષા સમીક્ષા કરવા માગો છો?");

                dialogTopImage.setVisibility(View.VISIBLE);
                dialogTopImage.setImageDrawable(getResources().getDrawable(R.drawable.img_fail));
                resultLayout.setVisibility(View.VISIBLE);
                positiveText.setText("હા");
                negativeText.setText("ના");
                positiveText.setOnClickListener(tFDL);
                negativeText.setOnClickListener(tFDL);
                dialog.show();
            }
        }else {
            // Any showResult call that is not a finished test ends here, and both buttons go to
            // one TestPauseDialogListener.
            TestPauseDialogListener tPDL = new TestPauseDialogListener(this);
            dialogText.setText("શું તમે પરીક્ષા રદ કરવા માગો છો?");
            positiveText.setText("હા");
            negativeText.setText("ના");
            positiveText.setOnClickListener(tPDL);
            negativeText.setOnClickListener(tPDL);
            dialog.show();
        }

}
  /**
   * Turns the shared dialog into a review list. The text block is hidden and a ListView with a
   * DialogQuestionAdapter built from this activity is shown. Both relabelled buttons go to one
   * TestRetryDialogListener, and a plain white background replaces any result background.
   */
  public void showList(){
      TestRetryDialogListener tRDL= new TestRetryDialogListener(this);
      dialogRoot.setBackgroundColor(Color.parseColor("#FFFFFF"));
      dialogListLayout.setVisibility(View.GONE);
      dialogList.setVisibility(View.VISIBLE);
      dialogList.setAdapter(new DialogQuestionAdapter(this,context));
      positiveText.setText("ફરીથી પરીક્ષા આપો");
      negativeText.setText("મુખ્ય મેનુ");
      positiveText.setOnClickListener(tRDL);
      negativeText.setOnClickListener(tRDL);
      dialog.show();
  }

    /**
     * Marks the current question as answered and ignores further option taps until nextQuestion
     * turns them back on.
     */
    public void lockOptions(){
        answered=true;
        optionA.setClickable(false);
        optionB.setClickable(false);
        optionC.setClickable(false);
    }

    public Thread createTimerThread(){
        return new CountdownThread(this);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; it opens the cancel dialog through showResult.
        running=false;
        showResult();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_screen);
        appHelper=new AppUtils(this);
        questionRepo =new QuestionDbHelper(this);
        // The database is prepared and opened before getRandomQuestions reads from it, and it
        // stays open until onDestroy closes it.
        questionRepo.prepareDatabase();
        questionRepo.openDatabase();
        questions = new ArrayList();
        // If loading throws, the stack trace is printed and questions keeps the empty list
        // assigned just above.
        try {
            questions = questionRepo.getRandomQuestions();
        } catch (Exception e) {
            e.printStackTrace();
        }

        titleText =(TextView)findViewById(R.id.test_txt_title);
        titleText.setTypeface(appHelper.typeface);

        mainLayout = (RelativeLayout) findViewById(R.id.test_main_relativelayout);
        // The quiz area starts hidden behind the start dialog.
        mainLayout.setVisibility(View.GONE);
        timerText =(TextView)findViewById(R.id.test_txt_time);
        questionNumberText =(TextView)findViewById(R.id.test_txt_no);
        questionText =(TextView)findViewById(R.id.test_txt_question);
        wrongAnsText =(TextView)findViewById(R.id.test_txt_wrong);
        rightText =(TextView)findViewById(R.id.test_txt_right);

        questionText.setTypeface(appHelper.typeface);
        questionNumberText.setTypeface(appHelper.typeface);

        symbolImage = (ImageView) findViewById(R.id.test_img_simbol);
        nextImage = (ImageView)findViewById(R.id.test_img_next);
        zoomInImage = (ImageView)findViewById(R.id.test_zoomin);
        zoomOutImage = (ImageView)findViewById(R.id.test_zoomout);
        optionGroup = (RadioGroup)findViewById(R.id.test_radiogroup);
        optionA=(RadioButton)findViewById(R.id.test_radio_opt_a);
        optionB=(RadioButton)findViewById(R.id.test_radio_opt_b);
        optionC=(RadioButton)findViewById(R.id.test_radio_opt_c);

        // Six separate TestButtonListener instances are created, each holding this activity.
        nextImage.setOnClickListener(createClickListener());
        optionA.setOnClickListener(createClickListener());
        optionB.setOnClickListener(createClickListener());
        optionC.setOnClickListener(createClickListener());
        zoomInImage.setOnClickListener(createClickListener());
        zoomOutImage.setOnClickListener(createClickListener());

        optionA.setTypeface(appHelper.typeface);
        optionB.setTypeface(appHelper.typeface);
        optionC.setTypeface(appHelper.typeface);
        // The stored size replaces the default of 25 before any question text is shown.
        textSize =appHelper.getTextSize();
        setTextSize(textSize);

        rightText.setText("✔ "+rightAns);
        wrongAnsText.setText("✘ "+wrongAns);

        LayoutInflater inflater = getLayoutInflater();
        // Inflated once. Its widgets are kept in fields, and every later dialog stage edits these
        // same views rather than building a new dialog.
        dialogView= inflater.inflate(R.layout.dialog_screen, null);
        dialog=new Dialog(this);
        dialogListLayout = (LinearLayout) dialogView.findViewById(R.id.dialog_ll_main);
        dialogRoot = (RelativeLayout) dialogView.findViewById(R.id.dialog_main_relativelayout);
        dialogList = (ListView)dialogView.findViewById(R.id.dialog_lv);

        dialogTitle = (TextView) dialogView.findViewById(R.id.dialog_txt_title);
        dialogText = (TextView) dialogView.findViewById(R.id.dialog_txt_text);
        positiveText = (TextView) dialogView.findViewById(R.id.dialog_positive);
        negativeText = (TextView) dialogView.findViewById(R.id.dialog_negetive);
        dialogTopImage=(ImageView)dialogView.findViewById(R.id.dialog_img_top);
        resultLayout = (LinearLayout) dialogView.findViewById(R.id.dialog_ll_result);

        dialogTopImage.setVisibility(View.GONE);
        dialogText.setTypeface(appHelper.typeface);
        dialogTitle.setTypeface(appHelper.typeface);
        positiveText.setTypeface(appHelper.typeface);
        negativeText.setTypeface(appHelper.typeface);
        dialogTitle.setText("સુચના");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        // Not cancelable, so a back press or an outside tap does not dismiss it; only code closes
        // it.
        dialog.setCancelable(false);
        // make the dialog fill the whole screen
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window w = dialog.getWindow();
        // Copying the current window attributes first keeps the window's other settings, and only
        // the width and height become MATCH_PARENT.
        lp.copyFrom(w.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        w.setAttributes(lp);
        // The start dialog opens before setUpAds runs, so adManager stays unset until the end of
        // onCreate.
        showStartDialog();
        setUpAds();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Frees the ad resources, then closes the database that onCreate opened.
        adManager.destroyBanner();
        adManager.clearInterstitialListener();
        questionRepo.close();
    }

    @Override
    public void onDetachedFromWindow() {

        adManager.clearBannerListener();
        adManager.clearInterstitialListenerAgain();
        super.onDetachedFromWindow();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pausing the banner comes after super.onPause, and resuming it in onResume comes after
        // super.onResume.
        adManager.pauseBanner();
        adManager.reshowInterstitial();
    }


    @Override
    public void onResume() {
        super.onResume();
        adManager.resumeBanner();
        adManager.showInterstitial();
    }

}
