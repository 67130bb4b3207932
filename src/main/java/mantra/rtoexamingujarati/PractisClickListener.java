/*
 * Handles the practice screen's buttons. Option taps store the choice for the current question
 * through the quiz manager, then call highlightAnswer. Prev and next move questionIndex and
 * redraw, and zoom steps textSize and saves it; at a limit these only swap in the limit icon, plus
 * a toast for paging. Next also advances pageIndex, the furthest question reached, and saves it so
 * practice can resume there.
 */
package mantra.rtoexamingujarati;

import android.view.View;

class PractisClickListener implements View.OnClickListener {
	
	final PractisScreen practisScreen;
	
	PractisClickListener(PractisScreen practisscreen)
    {
        practisScreen = practisscreen;
    }
	
	public void onClick(View view)
    {
        switch(view.getId())
        {
        case R.id.practis_radio_opt_a: 
            // The answer is keyed by questionIndex, the same index showQuestion and
            // highlightAnswer use.
            practisScreen.quizManager.updatePracticeAnswer("a", practisScreen.questionIndex);
            practisScreen.highlightAnswer();
            break;

        case R.id.practis_radio_opt_b: 
           practisScreen.quizManager.updatePracticeAnswer("b", practisScreen.questionIndex);
            practisScreen.highlightAnswer();
            break;

        case R.id.practis_radio_opt_c: 
            practisScreen.quizManager.updatePracticeAnswer("c", practisScreen.questionIndex);
           practisScreen.highlightAnswer();
            break;

        case R.id.practis_prev: 
            // Moving back is allowed only while questionIndex is above 1; e.g. at 2 it goes to 1,
            // and at 1 only the prev icon and toast change.
            if(practisScreen.questionIndex > 1)
            {
                practisScreen.questionIndex--;
                practisScreen.showQuestion(practisScreen.questionIndex);
                // Restores the next icon in case an earlier tap at the end had switched it to
                // next0.
                practisScreen.nextButton.setImageDrawable(practisScreen.getResources().getDrawable(R.drawable.next));
            } else
            {
                practisScreen.prevButton.setImageDrawable(practisScreen.getResources().getDrawable(R.drawable.prev0));
                practisScreen.appUtil.showToast(practisScreen, "વધારે પ્રશ્ન ઉપલબ્ધ નથી...");
            }
            break;

        case R.id.practis_zoomout: 
            // Sizes step by 2 and stay within 19 to 31 from the default 21; at a limit only the
            // icon changes.
            if(practisScreen.textSize > 19)
            {
                // E.g. 21 becomes 19, the floor; a further tap leaves the size and only swaps the
                // icon.
                practisScreen.textSize -= 2;
                practisScreen.setTextSize(practisScreen.textSize);
                // Saved right away so later getTextSize calls return the new size.
                practisScreen.appUtil.saveTextSize(practisScreen.textSize);
                practisScreen.zoomInButton.setImageDrawable(practisScreen.getResources().getDrawable(R.drawable.zoomin));
            } else
            {
                practisScreen.zoomOutButton.setImageDrawable(practisScreen.getResources().getDrawable(R.drawable.zoomout0));
            }
            break;

        case R.id.practis_zoomin: 
            if(practisScreen.textSize < 31)
            {
                practisScreen.textSize += 2;
                practisScreen.setTextSize(practisScreen.textSize);
                practisScreen.appUtil.saveTextSize(practisScreen.textSize);
                practisScreen.zoomOutButton.setImageDrawable(practisScreen.getResources().getDrawable(R.drawable.zoomout));
            } else
            {
                practisScreen.zoomInButton.setImageDrawable(practisScreen.getResources().getDrawable(R.drawable.zoomin0));
            }
            break;

        case R.id.practis_next: 
            // Next stops at the last list index: with 40 questions, index 39 is the last, since 39
            // + 1 is not below 40.
            if(practisScreen.questionIndex + 1 < practisScreen.questions.size())
            {
                practisScreen.questionIndex++;
                // pageIndex only grows, so revisiting earlier questions never moves the saved
                // resume point back; e.g. at pageIndex 5, going 5 to 4 to 5 saves nothing, and
                // reaching 6 saves 6.
                if(practisScreen.questionIndex > practisScreen.pageIndex)
                {
                    practisScreen.pageIndex = practisScreen.questionIndex;
                    practisScreen.quizManager.updateReuserId(practisScreen.pageIndex);
                }
                practisScreen.showQuestion(practisScreen.questionIndex);
                practisScreen.prevButton.setImageDrawable(practisScreen.getResources().getDrawable(R.drawable.prev));
            } else
            {
               practisScreen.nextButton.setImageDrawable(practisScreen.getResources().getDrawable(R.drawable.next0));
                practisScreen.appUtil.showToast(practisScreen, "વધારે પ્રશ્ન ઉપલબ્ધ નથી...");
            }
            break;
        }
    }
}
