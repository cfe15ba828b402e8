package br.brasanix.restaura.informacoes;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import br.brasanix.restaura.R;

/* ---------------------------------------------------------------------------*
 *   Esta classe responsavel pelas animacoes de abrir e fechar os grupos      *
 * --------------------------------------------------------------------------*/
public class AnimFx{

    /**
     * Only static helpers, so no instances.
     */
    private AnimFx(){
    }

    //Desliza a vista para cima ao fechar o grupo
    public static void slide_up(Context contexto,View vista){
        desliza(contexto,vista,R.anim.slide_up);
    }

    //Desliza a vista para baixo ao abrir o grupo
    public static void slide_down(Context contexto,View vista){
        desliza(contexto,vista,R.anim.slide_down);
    }

    /**
     * Both slides share this; the resource id picks the direction.
     */
    private static void desliza(Context contexto,View vista,int animacao){
        Animation anim = AnimationUtils.loadAnimation(contexto,animacao);
        // Cancels a slide still running on the view, so a quick close after an open starts the new
        // slide at once.
        vista.clearAnimation();
        vista.startAnimation(anim);
    }
}
