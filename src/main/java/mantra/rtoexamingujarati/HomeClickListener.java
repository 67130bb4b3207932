/*
 * Handles taps on the four home buttons: the tapped view plays the home screen's fade animation,
 * the matching screen is started, and the home screen is then finished so it is not left behind
 * it.
 */
package mantra.rtoexamingujarati;

import android.content.Intent;
import android.view.View;

class HomeClickListener implements View.OnClickListener{
	
	final HomeScreen homeScreen;
	
	HomeClickListener(HomeScreen homescreen)
    {
        homeScreen = homescreen;
    }
	
	public void onClick(View view)
    {
        view.startAnimation(homeScreen.fadeAnimation);
        
        switch(view.getId())
        {
        case R.id.home_bank:
            homeScreen.startActivity(new Intent(homeScreen, BankScreen.class));
            break;

        case R.id.home_practice:
            homeScreen.startActivity(new Intent(homeScreen, PractisScreen.class));
            break;

        case R.id.home_test: 
            homeScreen.startActivity(new Intent(homeScreen, TestScreen.class));
            break;

        case R.id.home_info: 
           homeScreen.startActivity(new Intent(homeScreen, MahitiScreen.class));
            break;
        }
        // Runs for any view id, including ones not in the switch, so any tap closes the home
        // screen.
        homeScreen.finish();
    }

}
