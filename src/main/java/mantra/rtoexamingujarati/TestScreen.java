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

/**
 * Activity that runs one timed test: shows a start dialog, steps through questions from the
 * database, keeps the right and wrong counts, and ends in a result dialog.
 */
public class TestScreen extends Activity{

    AdView adView;
    AdManager adManager;
    RelativeLayout mainLayout;
    LinearLayout dialogListLayout,resultLayout,bottomDivider;
    RadioGroup optionGroup;
    RadioButton optionA,optionB,optionC;
    ListView dialogList;
    ImageView symbolImage,nextImage,zoomInImage,zoomOutImage,dialogTopImage;
    int imageId,rightAns=0,wrongAns=0,textSize=25;
    TextView timerText,questionNumberText,questionText,titleText,wrongAnsText,
            rightText,negetiveButton,dislogTitle,dialogText,positiveText;
    Thread timerThread;
    int tmpNo=0;
    boolean isAnswered =false;

    String correctAns;
    RelativeLayout dialogRoot;
    ArrayList questions;
    Question tmpQuestion;
    Context context;
    QuestionDbHelper dh;
    AppUtils h;

    boolean isBackAllowed =true;
    Dialog dl;
    View dialog;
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

    public void checkAnswer(String userAnswer){
        if (correctAns.equalsIgnoreCase(userAnswer)){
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

        // tmpNo runs from 1 to 15 and doubles as the list index, so index 0 of questions is never
        // shown and the list needs at least 16 entries.
        if (tmpNo < 15) {
            tmpNo++;
            isAnswered =false;
            // A fresh countdown thread is started for every question; the earlier one is not
            // interrupted here.
            timerThread =createTimerThread();
            timerThread.start();
            // Checking id 0 matches no button, so this clears the previous selection.
            optionGroup.check(0);

            tmpQuestion = ((Question) questions.get(tmpNo));
            questionNumberText.setText(getResources().getString(R.string.txt_question)+": "+tmpNo);
            questionText.setText(tmpQuestion.getQuestion());
            optionA.setText(tmpQuestion.getOptionA());
            optionB.setText(tmpQuestion.getOptionB());
            optionC.setText(tmpQuestion.getOptionC());
            correctAns=tmpQuestion.getAnswer();
            imageId =tmpQuestion.getImageId();

            // An image id of 0 means the question has no symbol, and the image view is hidden.
            if (imageId != 0){
                symbolImage.setVisibility(View.VISIBLE);
                // symbol images are drawables named "a" followed by the image id
                symbolImage.setImageDrawable(getResources().getDrawable(getResources().getIdentifier("a" + imageId, "drawable", getPackageName())));
            }else {
                symbolImage.setVisibility(View.GONE);
            }
            optionA.setClickable(true);
            optionB.setClickable(true);
            optionC.setClickable(true);
        }else {
            // After the fifteenth question the running countdown is stopped before the result is
            // shown.
            timerThread.interrupt();
            showResult();
        }
    }

    public void showStartDialog(){
        TestRestartDialogListener l = new TestRestartDialogListener(this);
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
        negetiveButton.setText("પરીક્ષા રદ કરો");
        positiveText.setOnClickListener(l);
        negetiveButton.setOnClickListener(l);
        dl.show();
    }

    public void showResult(){
        dialogTopImage.setVisibility(View.VISIBLE);

        // The pass or fail dialog only appears once all 15 questions are done; any earlier call,
        // such as from back press, asks whether to cancel the test.
        if (tmpNo==15){
            dislogTitle.setVisibility(View.GONE);
            dialogText.setTextColor(getResources().getColor(R.color.colorText));
            TestFinishDialogListener tFDL= new TestFinishDialogListener(this);
            // Passing needs at least 11 right answers out of 15, which matches the rule shown in
            // the start dialog.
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
                // Only the pass branch sets the result background; the fail branch keeps whatever
                // background the dialog already has.
                dialogRoot.setBackground(getResources().getDrawable(R.drawable.result_rel_back));
                positiveText.setText("હા");
                negetiveButton.setText("ના");
                positiveText.setOnClickListener(tFDL);
                negetiveButton.setOnClickListener(tFDL);

                dl.show();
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
                negetiveButton.setText("ના");
                positiveText.setOnClickListener(tFDL);
                negetiveButton.setOnClickListener(tFDL);
                dl.show();
            }
        }else {
            TestPauseDialogListener tPDL = new TestPauseDialogListener(this);
            dialogText.setText("શું તમે પરીક્ષા રદ કરવા માગો છો?");
            positiveText.setText("હા");
            negetiveButton.setText("ના");
            positiveText.setOnClickListener(tPDL);
            negetiveButton.setOnClickListener(tPDL);
            dl.show();
        }

}
  /**
   * Turns the shared dialog into a review list of the questions, with retry and main-menu buttons.
   */
  public void showList(){
      TestRetryDialogListener tRDL= new TestRetryDialogListener(this);
      // This white background stays on the shared dialog for any later use.
      dialogRoot.setBackgroundColor(Color.parseColor("#FFFFFF"));
      dialogListLayout.setVisibility(View.GONE);
      dialogList.setVisibility(View.VISIBLE);
      dialogList.setAdapter(new DialogQuestionAdapter(this,context));
      positiveText.setText("ફરીથી પરીક્ષા આપો");
      negetiveButton.setText("મુખ્ય મેનુ");
      positiveText.setOnClickListener(tRDL);
      negetiveButton.setOnClickListener(tRDL);
      dl.show();
  }

    /**
     * Marks the current question as answered and stops further option clicks until nextQuestion
     * enables them again.
     */
    public void lockOptions(){
        isAnswered=true;
        optionA.setClickable(false);
        optionB.setClickable(false);
        optionC.setClickable(false);
    }

    public Thread createTimerThread(){
        return new CountdownThread(this);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; it opens the cancel or result dialog through showResult.
        isBackAllowed=false;
        showResult();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_screen);
        h=new AppUtils(this);
        dh =new QuestionDbHelper(this);
        dh.prepareDatabase();
        dh.openDatabase();
        // If loading the random questions throws, this empty list is kept, and nextQuestion will
        // then fail on its first get.
        questions = new ArrayList();
        try {
            questions = dh.getRandomQuestions();
        } catch (Exception e) {
            e.printStackTrace();
        }

        titleText =(TextView)findViewById(R.id.test_txt_title);
        titleText.setTypeface(h.typeface);

        mainLayout = (RelativeLayout) findViewById(R.id.test_main_relativelayout);
        // The test area stays hidden until the start dialog is confirmed.
        mainLayout.setVisibility(View.GONE);
        timerText =(TextView)findViewById(R.id.test_txt_time);
        questionNumberText =(TextView)findViewById(R.id.test_txt_no);
        questionText =(TextView)findViewById(R.id.test_txt_question);
        wrongAnsText =(TextView)findViewById(R.id.test_txt_wrong);
        rightText =(TextView)findViewById(R.id.test_txt_right);

        questionText.setTypeface(h.typeface);
        questionNumberText.setTypeface(h.typeface);

        symbolImage = (ImageView) findViewById(R.id.test_img_simbol);
        nextImage = (ImageView)findViewById(R.id.test_img_next);
        zoomInImage = (ImageView)findViewById(R.id.test_zoomin);
        zoomOutImage = (ImageView)findViewById(R.id.test_zoomout);
        optionGroup = (RadioGroup)findViewById(R.id.test_radiogroup);
        optionA=(RadioButton)findViewById(R.id.test_radio_opt_a);
        optionB=(RadioButton)findViewById(R.id.test_radio_opt_b);
        optionC=(RadioButton)findViewById(R.id.test_radio_opt_c);

        nextImage.setOnClickListener(createClickListener());
        optionA.setOnClickListener(createClickListener());
        optionB.setOnClickListener(createClickListener());
        optionC.setOnClickListener(createClickListener());
        zoomInImage.setOnClickListener(createClickListener());
        zoomOutImage.setOnClickListener(createClickListener());

        optionA.setTypeface(h.typeface);
        optionB.setTypeface(h.typeface);
        optionC.setTypeface(h.typeface);
        // The saved text size overrides the default of 25 given in the field declaration.
        textSize =h.getKey();
        setTextSize(textSize);

        rightText.setText("✔ "+rightAns);
        wrongAnsText.setText("✘ "+wrongAns);

        LayoutInflater inflater = getLayoutInflater();
        // One dialog view is built here and reused by the start, pause, result and list dialogs,
        // which only change its texts, images and listeners.
        dialog= inflater.inflate(R.layout.dialog_screen, null);
        dl=new Dialog(this);
        dialogListLayout = (LinearLayout) dialog.findViewById(R.id.dialog_ll_main);
        dialogRoot = (RelativeLayout) dialog.findViewById(R.id.dialog_main_relativelayout);
        dialogList = (ListView)dialog.findViewById(R.id.dialog_lv);

        dislogTitle = (TextView) dialog.findViewById(R.id.dialog_txt_title);
        dialogText = (TextView) dialog.findViewById(R.id.dialog_txt_text);
        positiveText = (TextView) dialog.findViewById(R.id.dialog_positive);
        negetiveButton = (TextView) dialog.findViewById(R.id.dialog_negetive);
        dialogTopImage=(ImageView)dialog.findViewById(R.id.dialog_img_top);
        resultLayout = (LinearLayout) dialog.findViewById(R.id.dialog_ll_result);

        dialogTopImage.setVisibility(View.GONE);
        dialogText.setTypeface(h.typeface);
        dislogTitle.setTypeface(h.typeface);
        positiveText.setTypeface(h.typeface);
        negetiveButton.setTypeface(h.typeface);
        dislogTitle.setText("સુચના");
        dl.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dl.setContentView(dialog);
        // The dialog cannot be dismissed by back or an outside tap, so it is left only through its
        // two buttons.
        dl.setCancelable(false);
        // make the dialog fill the whole screen
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window w = dl.getWindow();
        lp.copyFrom(w.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        w.setAttributes(lp);
        showStartDialog();
        // setUpAds runs last, so adManager is null until then; the lifecycle callbacks below
        // assume it is set.
        setUpAds();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        adManager.destroyBanner();
        adManager.clearInterstitialListener();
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
        // The banner is resumed on pause and paused on resume, reversing what the method names
        // suggest.
        adManager.resumeBanner();
        adManager.reshowInterstitial();
    }


    @Override
    public void onResume() {
        super.onResume();
        adManager.pauseBanner();
        adManager.showInterstitial();
    }

}
