/*
 * Checks the splash screen that the base class starts before each test: it opens the menu between
 * 1700 and 1800 ms and then finishes. A recreated database is also full on its first query.
 */
package br.brasanix.restaura;

import android.content.Intent;
import android.os.Looper;

import br.brasanix.restaura.bancoDeDados.TesteBase;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashScreenTest extends TesteBase{

    @Test
    public void carregaOsDadosEAbreOMenuDepoisDe1800ms(){
        assertEquals(TOTAL_ESPECIES,todas().size());
        // The clock counts from the setup in the base class: 1700 ms starts nothing, and 100 ms
        // more starts the menu.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1700));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent menu = shadowOf(splash).getNextStartedActivity();
        assertEquals(MenuPrincipal.class.getName(),menu.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    //Banco novo: a primeira consulta ja ve todas as especies, mesmo que outra chamada feche o banco antes
    @Test
    public void bancoNovoJaAbreCheio(){
        splash.deleteDatabase("grad");
        banco().getAllFavorito();
        assertEquals(TOTAL_ESPECIES,todas().size());
    }
}
