/*
 * Startup screen that prepares the database, waits 1800 milliseconds through a main-thread
 * Handler, and then hands over to the main menu.
 */
package br.brasanix.restaura;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import br.brasanix.restaura.bancoDeDados.DadosOpenHelper;

public class SplashScreen extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        DadosOpenHelper banco = new DadosOpenHelper(this);
        // The database step runs synchronously on the main thread before the delay is scheduled,
        // so its time is added to how long the splash stays visible.
        banco.ativaDatabase();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable(){
            @Override
            public void run(){
                mostrarInicio();
            }
        },1800);
    }



    private void mostrarInicio(){
        Intent intent = new Intent(this,MenuPrincipal.class);
        startActivity(intent);
        // Finishing after starting the menu removes the splash from the back stack, so pressing
        // Back in the menu does not show it again.
        finish();
    }
}
