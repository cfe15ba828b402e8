/*
 * Tutorial screen whose only behaviour is three logo images that open their websites in the
 * browser; everything else comes from the activity_tutorial layout. Opening a link works the same
 * way as on the about screen, through a local helper with its own log tag.
 */
package br.brasanix.restaura;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

/* ---------------------------------------------------------------------------*
 *   Esta classe responsavel por chamar opcao de tutorial do menu principal   *
 * --------------------------------------------------------------------------*/
public class Tutorial extends AppCompatActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The three _tuto image ids must exist in activity_tutorial. Otherwise findViewById
        // returns null and setting the listener throws during onCreate.
        setContentView(R.layout.activity_tutorial);
        ((ImageView) findViewById(R.id.site_brasanix_tuto)).setOnClickListener(
                new View.OnClickListener(){
                    @Override
                    public void onClick(
                            View v){
                        abreNavegador("https://www.instituto.example");
                    }
                });
        ((ImageView) findViewById(R.id.site_pet_si_tuto)).setOnClickListener(
                new View.OnClickListener(){
                    @Override
                    public void onClick(
                            View v){
                        abreNavegador("http://r1.universidade.example/grupo");
                    }
                });
        ((ImageView) findViewById(R.id.site_ufrrj_tuto)).setOnClickListener(
                new View.OnClickListener(){
                    @Override
                    public void onClick(
                            View v){
                        abreNavegador("http://portal.universidade.example");
                    }
                });
    }

    /**
     * Only ActivityNotFoundException is handled, logged under "TUTO >>". Uri.parse does not
     * validate the string, so a bad address is passed on to whatever app resolves it.
     */
    private void abreNavegador(String uri){
        try{
            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(uri)));
        }catch(ActivityNotFoundException ex){
            Log.e("TUTO >>","Erro:"+ex);
        }
    }
}
