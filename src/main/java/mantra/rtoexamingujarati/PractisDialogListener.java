/*
 * Answers the resume prompt on the practice screen: the positive button reloads the user's
 * question order and jumps to the saved position, the negative one clears practice answers,
 * reshuffles, resets the saved position to 0 and reloads. The dialog is dismissed after either
 * branch, or after any other view.
 */
package mantra.rtoexamingujarati;

import android.view.View;

class PractisDialogListener implements View.OnClickListener {

	final PractisScreen practisScreen;
	
	PractisDialogListener(PractisScreen practisscreen)
    {
        practisScreen = practisscreen;
    }
	
	public void onClick(View view)
    {
        switch(view.getId())
        {
        case R.id.dialog_positive: 
        	try {
        		practisScreen.questions = practisScreen.quizManager.getUserQuestions();
        	} catch(Exception e) {
        		e.printStackTrace();
        	}
        	// pageIndex starts equal to the restored index, so next saves again only once the user
        	// passes it.
        	practisScreen.questionIndex = practisScreen.quizManager.getReuserId();
            practisScreen.pageIndex = practisScreen.questionIndex;
            practisScreen.showQuestion(practisScreen.questionIndex);
            break;

        case R.id.dialog_negetive: 
            practisScreen.quizManager.resetProgress();
            practisScreen.quizManager.updateReuserId(0);
            try {
        		practisScreen.questions = practisScreen.quizManager.getUserQuestions();
        	} catch(Exception e) {
        		e.printStackTrace();
        	}
            // questionIndex is not changed here, so the list is shown from whatever index the
            // screen already had.
            practisScreen.pageIndex = practisScreen.questionIndex;
            practisScreen.showQuestion(practisScreen.questionIndex);
            break;
        }
        practisScreen.dialog.dismiss();
    }

}
