/*
 * Checks the About screen: the version line, the site link, and the dialog that a team member's
 * name opens, whose two links each start a view intent.
 */
package br.brasanix.restaura;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SobreTest{

    @Test
    public void mostraVersaoSitesEEquipe(){
        Activity sobre = Robolectric.buildActivity(Sobre.class).setup().get();
        // The displayed text is compared exactly, so changing it in the resources means changing
        // it here.
        assertEquals("Versão 2.0.5Beta",((TextView) sobre.findViewById(R.id.text_versao)).getText().toString());

        sobre.findViewById(R.id.red_site_ufrrj).performClick();
        assertEquals("http://portal.universidade.example",
                shadowOf(sobre).getNextStartedActivity().getDataString());

        sobre.findViewById(R.id.pedro_vieira).performClick();
        // getLatestDialog returns the last dialog shown; the title and links are then found inside
        // the dialog's own view, not the activity's.
        AlertDialog dialogo = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialogo.isShowing());
        assertEquals("Carlos Augusto Pinto",
                ((TextView) dialogo.findViewById(R.id.titulo)).getText().toString());
        TextView lattes = dialogo.findViewById(R.id.cv_lattes);
        assertEquals("Lattes: http://lattes.cnpq.br/0000000000000003",lattes.getText().toString());
        // The link shows a 'Lattes: ' prefix, yet the started intent carries only the address
        // after it.
        lattes.performClick();
        Intent aberto = shadowOf(sobre).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW,aberto.getAction());
        assertEquals("http://lattes.cnpq.br/0000000000000003",aberto.getDataString());
        dialogo.findViewById(R.id.research_gate).performClick();
        assertEquals("https://www.researchgate.net/profile/Carlos_Pinto3",
                shadowOf(sobre).getNextStartedActivity().getDataString());
    }
}
