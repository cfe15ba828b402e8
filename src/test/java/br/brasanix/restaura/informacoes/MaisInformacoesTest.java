/*
 * Checks the species detail screen, opened with a database id. It covers the field texts, the
 * folding groups, the threat badge and its legend, values missing from the database, a missing id,
 * the favourite star and the shared text. icone reads the drawable resource an ImageView was
 * given. compartilhado clicks share and unwraps the chooser to the text it sends.
 */
package br.brasanix.restaura.informacoes;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.brasanix.restaura.R;
import br.brasanix.restaura.bancoDeDados.TesteBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MaisInformacoesTest extends TesteBase{

    /**
     * Robolectric records the resource id a drawable was made from, so icons are compared as
     * R.drawable ids.
     */
    private static int icone(MaisInformacoes tela,int id){
        return shadowOf(((ImageView) tela.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Share starts a chooser; its EXTRA_INTENT is the ACTION_SEND intent, whose EXTRA_TEXT is
     * returned. Each call takes the next started activity off the queue, so each click is read
     * once.
     */
    private static String compartilhado(MaisInformacoes tela){
        tela.findViewById(R.id.compartilhar).performClick();
        Intent escolha = shadowOf(tela).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER,escolha.getAction());
        Intent envio = escolha.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND,envio.getAction());
        return envio.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void mostraOsCamposDaEspecieEDobraOsGrupos(){
        MaisInformacoes tela = abreEspecie(MaisInformacoes.class,"Euterpe edulis");
        assertEquals("palmito-juçara",texto(tela,R.id.nome_popular_mais_info));
        assertEquals("Euterpe edulis",texto(tela,R.id.nome_cientifico_mais_info));
        assertEquals("Mart.",texto(tela,R.id.autor_especie_mais_info));
        assertEquals("Arecaceae",texto(tela,R.id.nome_familia_mais_info));
        assertEquals("Palmeira",texto(tela,R.id.forma_biologica));
        // Multi-value fields differ in separators. Here each entry ends with ';' and a newline
        // comes only between entries. Drainage, use and growth end every line, the last one too,
        // with a newline.
        assertEquals("Floresta Ombrofila Densa;\nFloresta Estacional Semideciduidal;",
                texto(tela,R.id.regiao_fitoecologica));
        assertTrue(texto(tela,R.id.estados_de_ocorrencia).contains("São Paulo\n"));
        assertFalse(texto(tela,R.id.estados_de_ocorrencia).contains("Acre"));
        assertEquals("Solos bem drenados (não saturados)\nSolos moderadamente drenados\n",
                texto(tela,R.id.drenagem));
        // Shade tolerance is written in capitals: 'SIM' here and 'NÃO INFORMADO' when unknown. FBN
        // uses 'Não'.
        assertEquals("SIM",texto(tela,R.id.tolerancia_sombra));
        assertEquals("Não",texto(tela,R.id.fbn));
        assertEquals("Alimentaçao\nOrnamental\n",texto(tela,R.id.uso_economico));
        assertEquals("Lento\n",texto(tela,R.id.crescimento));
        assertTrue(texto(tela,R.id.referencias).startsWith("Flora e Funga do Brasil."));

        // The group starts hidden. A click on its title shows it and sets the up arrow; a second
        // click hides it and sets the down arrow.
        View grupo = tela.findViewById(R.id.text_onde_ocorre_info);
        tela.findViewById(R.id.title_onde_ocorre).performClick();
        assertTrue(grupo.isShown());
        assertEquals(R.drawable.ic_arrow_up,icone(tela,R.id.ic_onde_ocorre));
        tela.findViewById(R.id.title_onde_ocorre).performClick();
        assertFalse(grupo.isShown());
        assertEquals(R.drawable.ic_arrow_down,icone(tela,R.id.ic_onde_ocorre));

        TextView ameaca = tela.findViewById(R.id.ic_nivel_extinto);
        assertEquals("VU",ameaca.getText().toString());
        // The badge background is a GradientDrawable tinted with the color resource named after
        // the code, vu here.
        assertEquals(tela.getColor(R.color.vu),
                ((GradientDrawable) ameaca.getBackground()).getColor().getDefaultColor());
        ameaca.performClick();
        AlertDialog legenda = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(legenda.isShowing());
        assertEquals("Risco de Extinção:",shadowOf(legenda).getTitle().toString());
    }

    //O que falta ("-") aparece como nao informado
    @Test
    public void valorDesconhecidoApareceComoNaoInformado(){
        MaisInformacoes tela = abreEspecie(MaisInformacoes.class,"Paubrasilia echinata");
        assertEquals("Não informado",texto(tela,R.id.periodo_floracao));
        assertEquals("NÃO INFORMADO",texto(tela,R.id.tolerancia_sombra));
        assertEquals("Não informado",texto(tela,R.id.temp_viveiro));
        // A known value in the same species still shows as stored.
        assertEquals("Caesalpinia echinata Lam.",texto(tela,R.id.sinonimo));
    }

    //Sem id, ou com um id que nao existe, avisa o erro e o compartilhar nao derruba a tela
    @Test
    public void semIdAvisaErro(){
        Intent semEspecie = new Intent(RuntimeEnvironment.getApplication(),MaisInformacoes.class).putExtra("id",9999);
        for(Intent intent : new Intent[]{null,semEspecie}){
            // Toasts are cleared on each pass so that the asserted one comes from this screen.
            // Share then starts nothing, and the screen stays up.
            ShadowToast.reset();
            MaisInformacoes tela = Robolectric.buildActivity(MaisInformacoes.class,intent).setup().get();
            assertEquals("Erro ao receber dados",ShadowToast.getTextOfLatestToast());
            tela.findViewById(R.id.compartilhar).performClick();
            assertNull(shadowOf(tela).getNextStartedActivity());
        }
    }

    @Test
    public void estrelaMarcaEDesmarcaFavorito(){
        MaisInformacoes tela = abreEspecie(MaisInformacoes.class,"Inga vera");
        // The id lets the test read the favourite column straight from the database after each
        // click.
        int id = idDe("Inga vera");
        assertEquals(R.drawable.ic_star_empt,icone(tela,R.id.ic_fav));
        // Each click flips the column and the star icon, and shows a toast for that direction.
        tela.findViewById(R.id.ic_fav).performClick();
        assertTrue(banco().getFavorito(id));
        assertEquals(R.drawable.ic_star,icone(tela,R.id.ic_fav));
        assertEquals("Espécie adicionada aos favoritos",ShadowToast.getTextOfLatestToast());
        tela.findViewById(R.id.ic_fav).performClick();
        assertFalse(banco().getFavorito(id));
        assertEquals(R.drawable.ic_star_empt,icone(tela,R.id.ic_fav));
        assertEquals("Espécie removida dos favoritos",ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void compartilhaOsDadosDaEspecie(){
        String texto = compartilhado(abreEspecie(MaisInformacoes.class,"Paubrasilia echinata"));
        assertTrue(texto.contains("A espécie: _Paubrasilia echinata_"));
        assertTrue(texto.contains("da Familia: Fabaceae"));
        assertTrue(texto.contains("conhecido como pau-brasil."));
        assertTrue(texto.contains("*Ela está em risco de extinção*"));
        assertTrue(texto.contains("Disponibilizado por *Restaura*"));
    }

    //Codigo de ameaca do banco para o selo e para a linha de risco do compartilhamento
    @Test
    public void codigoDeAmeacaDaSeloELinhaDeRisco(){
        // Each row holds a species, the expected badge text and the expected word: CR, EN and VU
        // give 'está', while LC and 'S/i' give 'não está'. The species name labels a failing row.
        String[][] casos = {{"Araucaria angustifolia","CR","está"},{"Paubrasilia echinata","EN","está"},
                {"Cedrela fissilis","VU","está"},{"Schinus terebinthifolia","LC","não está"},
                {"Cecropia pachystachya","S/i","não está"}};
        for(String[] caso : casos){
            MaisInformacoes tela = abreEspecie(MaisInformacoes.class,caso[0]);
            assertEquals(caso[1],texto(tela,R.id.ic_nivel_extinto));
            assertTrue(caso[0],compartilhado(tela).contains("*Ela "+caso[2]+" em risco de extinção*"));
        }
    }
}
