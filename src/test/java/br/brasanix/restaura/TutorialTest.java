/*
 * Clicks each logo on the tutorial screen and checks that it starts a view intent for its site.
 */
package br.brasanix.restaura;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest{

    @Test
    public void logosAbremSeusSites(){
        Activity tutorial = Robolectric.buildActivity(Tutorial.class).setup().get();
        // Logos and sites pair by index. Each getNextStartedActivity takes that click's intent off
        // the queue, so an empty queue would fail here with a NullPointerException.
        int[] logos = {R.id.site_brasanix_tuto,R.id.site_pet_si_tuto,R.id.site_ufrrj_tuto};
        String[] sites = {"https://www.instituto.example","http://r1.universidade.example/grupo",
                "http://portal.universidade.example"};
        for(int i = 0; i<logos.length; i++){
            tutorial.findViewById(logos[i]).performClick();
            Intent aberto = shadowOf(tutorial).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW,aberto.getAction());
            assertEquals(sites[i],aberto.getDataString());
        }
    }
}
