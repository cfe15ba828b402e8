/*
 * Starts the app and prints what its first real screen shows. The splash is built and the main
 * looper is run past its 1800 ms delay. The activity the splash asked for is then built from that
 * same intent, and its shown texts are printed.
 */
package br.brasanix.restaura;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/* ---------------------------------------------------------------------------*
 *   Inicio do app sob o Robolectric, que faz aqui o papel do lancador do     *
 *   Android. Roda sozinho, fora dos testes: mvn -q test -Dtest=Iniciar       *
 * --------------------------------------------------------------------------*/
@RunWith(RobolectricTestRunner.class)
public class Iniciar{

    @Test
    public void iniciar() throws Exception{
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ShadowLooper.idleMainLooper(1800,TimeUnit.MILLISECONDS);
        Intent pedido = shadowOf(splash).getNextStartedActivity();
        // The class comes from the intent's component, so whichever screen the splash picked is
        // built; asSubclass throws if it is not an Activity.
        Class<? extends Activity> tipo = Class.forName(pedido.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity tela = Robolectric.buildActivity(tipo,pedido).setup().get();
        System.out.println(tipo.getSimpleName());
        imprimeTextos(tela.getWindow().getDecorView());
    }

    /**
     * Depth-first walk over the view tree. Buttons and EditTexts are TextViews too, so their text
     * is printed; isShown skips any view that is hidden itself or sits under a hidden parent.
     */
    private void imprimeTextos(View vista){
        if(vista instanceof TextView && vista.isShown()){
            System.out.println("  "+((TextView) vista).getText());
        }
        if(vista instanceof ViewGroup){
            for(int i = 0; i<((ViewGroup) vista).getChildCount(); i++){
                imprimeTextos(((ViewGroup) vista).getChildAt(i));
            }
        }
    }
}
