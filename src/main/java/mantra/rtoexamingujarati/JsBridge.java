/*
 * Holds a WebScreen and a Context; WebScreen exposes an instance to page scripts.
 */
package mantra.rtoexamingujarati;

import android.content.Context;

class JsBridge {
	final WebScreen webScreen;
    Context context;
	JsBridge(WebScreen webScreen,Context context){
		super();
		this.webScreen=webScreen;
        this.context=context;
	}
   
}
