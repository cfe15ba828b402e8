/*
 * Clicks each main-menu entry in turn and checks that it starts its own screen.
 */
package br.brasanix.restaura;

import android.app.Activity;

import br.brasanix.restaura.busca.BuscaPorEstado;
import br.brasanix.restaura.busca.Catalogo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuPrincipalTest{

    @Test
    public void cadaEntradaAbreSuaTela(){
        Activity menu = Robolectric.buildActivity(MenuPrincipal.class).setup().get();
        // The arrays pair by index, entry i opening screen i, so a new menu entry needs its class
        // at the same position. getNextStartedActivity consumes each intent, so every click is
        // checked against its own.
        int[] entradas = {R.id.menu_catalogo,R.id.menu_busca_estado,R.id.menu_favoritos,
                R.id.menu_tutorial,R.id.menu_sobre};
        Class<?>[] telas = {Catalogo.class,BuscaPorEstado.class,Favoritos.class,Tutorial.class,
                Sobre.class};
        for(int i = 0; i<entradas.length; i++){
            menu.findViewById(entradas[i]).performClick();
            assertEquals(telas[i].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
