package app.preventer.dialogs;

import android.view.View;

import java.util.regex.Pattern;

/**
 * Saves the first label of the entered host as a blocked website.
 */
public class WebsiteAddClickListener implements View.OnClickListener{

    private final WebsiteDialog dialog;

    public WebsiteAddClickListener(WebsiteDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View arg0) {
        /**
         * save the website host name to the database
         * close the dialog
         */
        if (dialog.urlInput.getText().length() > 0 ) {
            String url = dialog.urlInput.getText().toString();
            String[] words = dialog.extractHost(url).split(Pattern.quote("."));
            // split drops trailing empty strings, so a host made only of dots gives an empty
            // array.
            if(words.length == 0){
                dialog.saveWebsite(dialog.extractHost(url));
            }else{
                dialog.saveWebsite(words[0]);
            }
            // The dialog closes after a save only, so the error below stays in sight.
            dialog.dismiss();
        } else {
            dialog.urlInput.setError("please enter website");
        }
    }
}
