/*
 * Shows the full record for one species and lets the user toggle it as a favorite or share a short
 * summary. onCreate reads the integer "id" extra, fetches that row from DadosOpenHelper into the
 * field dado and, when a row comes back, fills each screen section through setarNaTela. Each
 * section binds its header to toggleGroup so its body can be collapsed and expanded. Most text
 * comes from helpers that either turn placeholder markers into a "not informed" string or join
 * every flag column equal to "1" into a line-separated list. The star and share icons are wired
 * only after loading, and the share handler reads dado when it is clicked.
 */
package br.brasanix.restaura.informacoes;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import br.brasanix.restaura.R;
import br.brasanix.restaura.bancoDeDados.DadosOpenHelper;

/**
 * Every section method and string helper reads dado, so none of them may run before receberDados
 * has stored a non-null row.
 */
public class MaisInformacoes extends AppCompatActivity {
    /**
     * Row for the species on screen, filled once in receberDados; it stays null when the intent
     * has no extras or the lookup returns nothing.
     */
    ContentValues dado;
    /**
     * Cached favorite flag, written by both mostraEstadoFavorito and favoritar; favoritar re-reads
     * it from the database before flipping it, so the cache never decides the new state on its
     * own.
     */
    boolean favoritado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mais_informacoes);

        // One helper instance is shared by the data load, the initial star state and every later
        // star click, so all three use the same id.
        final DadosOpenHelper bd = new DadosOpenHelper(this);

        // Must run before the listeners below: it fills dado, which the share click tests, and
        // returns the id the star uses.
        final int id = receberDados(bd);

        final ImageView star = (ImageView) findViewById(R.id.ic_fav);
        // The icon is set from the stored flag before any click, so the star matches the database
        // when the screen opens.
        mostraEstadoFavorito(bd, star, id);
        star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                favoritar(star, bd, id);
            }
        });

        ImageView comp = (ImageView) findViewById(R.id.compartilhar);
        comp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share action does nothing when loading failed, because compartilha and
                // getRisco both read fields of dado.
                if (dado != null) {
                    compartilha(
                            dado.getAsString("nome_cientifico"),
                            dado.getAsString("familia"),
                            dado.getAsString("nome_vulgar")
                    );
                }
            }
        });
    }

    /**
     * Returns 0 when the intent carries no extras; in that case dado stays null and an error toast
     * is shown instead of filling the screen.
     */
    private int receberDados(DadosOpenHelper bd) {
        Bundle extra = getIntent().getExtras();
        int id = 0;
        if (extra != null) {
            // Bundle.getInt yields 0 when the "id" key is absent, so a bundle without that key
            // behaves like the no-extras case as far as the returned id goes.
            id = extra.getInt("id");
            dado = bd.encontraId(id);
        }
        if (dado != null) {
            // Called only on the non-null branch, because every set* method reads dado without
            // checking it.
            setarNaTela();
        } else {
            Toast.makeText(this, "Erro ao receber dados", Toast.LENGTH_SHORT).show();
        }
        return id;
    }

    /**
     * Fixed order of section fillers; each looks up its own views and shares nothing with the
     * others except dado.
     */
    private void setarNaTela() {
        setCabecalho();
        setOndeOcorre();
        setCaracteristicas();
        setCiclos();
        setRelacaoComMeioAmbiente();
        setSementeseMudas();
        setOutrasInfo();
        setAmeaca();
        setReferencias();
    }

    private void setCabecalho() {
        TextView autEspecie = (TextView) findViewById(R.id.autor_especie_mais_info);
        autEspecie.setText(dado.getAsString("autor"));

        TextView nomPop = (TextView) findViewById(R.id.nome_popular_mais_info);
        nomPop.setText(dado.getAsString("nome_vulgar"));

        TextView nomFam = (TextView) findViewById(R.id.nome_familia_mais_info);
        nomFam.setText(dado.getAsString("familia"));

        TextView nomCient = (TextView) findViewById(R.id.nome_cientifico_mais_info);
        nomCient.setText(dado.getAsString("nome_cientifico"));

        TextView formBiologica = (TextView) findViewById(R.id.forma_biologica);
        formBiologica.setText(dado.getAsString("forma_biologica"));
    }

    /**
     * Like the other collapsible sections, it first binds the title row to toggleGroup with the
     * body layout and arrow icon it controls, then fills the body.
     */
    private void setOndeOcorre() {
        LinearLayout ondeOcorre = (LinearLayout) findViewById(R.id.title_onde_ocorre);
        final LinearLayout textOcorre = (LinearLayout) findViewById(R.id.text_onde_ocorre_info);
        final ImageView setaOcorre = (ImageView) findViewById(R.id.ic_onde_ocorre);
        ondeOcorre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleGroup(textOcorre, setaOcorre);
            }
        });

        TextView regioFito = (TextView) findViewById(R.id.regiao_fitoecologica);
        regioFito.setText(getFitoecologica());

        TextView sistEdaf = (TextView) findViewById(R.id.sistema_edafico);
        // getBoleanoSimNao returns a string resource id, so the setText(int) overload is used here
        // and shows the resolved yes or no text.
        sistEdaf.setText(getBoleanoSimNao(dado.getAsString("sistema_edafico_primeira_ocupacao")));

        TextView infMari = (TextView) findViewById(R.id.influencia_marinha);
        infMari.setText(getBoleanoSimNao(dado.getAsString("vegetacao_influencia_marinha")));

        TextView infFluvomari = (TextView) findViewById(R.id.influencia_fluvomarinha);
        infFluvomari.setText(getBoleanoSimNao(dado.getAsString("vegetacao_influencia_fluviomarinha")));

        TextView infFluv = (TextView) findViewById(R.id.influencia_fluvial);
        infFluv.setText(getBoleanoSimNao(dado.getAsString("vegetacao_influencia_fluvial")));

        TextView alt = (TextView) findViewById(R.id.campos_altitude_label);
        // Adds a colon to the text already in the layout rather than replacing it, so each
        // creation of the activity adds exactly one colon to the fresh view.
        alt.append(":");

        TextView campRupes = (TextView) findViewById(R.id.campos_rupestres);
        campRupes.setText(getBoleanoSimNao(dado.getAsString("campos_rupestres")));

        TextView areSemVeg = (TextView) findViewById(R.id.areas_sem_vegetacao);
        areSemVeg.setText(getBoleanoSimNao(dado.getAsString("sasv")));

        TextView areAntro = (TextView) findViewById(R.id.areas_antropizadas);
        areAntro.setText(getBoleanoSimNao(dado.getAsString("areas_antropizadas")));

        TextView estadOcorre = (TextView) findViewById(R.id.estados_de_ocorrencia);
        estadOcorre.setText(getEstados());
    }

    /**
     * Soil texture, drainage and depth lists come from the flag-joining helpers, while the
     * free-text observation is shown as stored, with no placeholder check.
     */
    private void setCaracteristicas() {
        LinearLayout caracteristica = (LinearLayout) findViewById(R.id.title_caracteristicas);
        final LinearLayout textCaract = (LinearLayout) findViewById(R.id.text_caracteristicas);
        final ImageView setaCarac = (ImageView) findViewById(R.id.ic_caracteristicas);
        caracteristica.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleGroup(textCaract, setaCarac);

            }
        });

        TextView texSolo = (TextView) findViewById(R.id.textura_solo);
        texSolo.setText(getSolo());

        TextView dren = (TextView) findViewById(R.id.drenagem);
        dren.setText(getDrenagem());

        TextView prof = (TextView) findViewById(R.id.profundidade);
        prof.setText(getProfundidade());

        TextView observSolo = (TextView) findViewById(R.id.caracteristicas_observadas_solo);
        observSolo.setText(dado.getAsString("observacao_solo"));
    }

    private void setCiclos() {
        LinearLayout cicl = (LinearLayout) findViewById(R.id.title_ciclos);
        final LinearLayout textCicl = (LinearLayout) findViewById(R.id.text_ciclos);
        final ImageView setaCicl = (ImageView) findViewById(R.id.ic_ciclos);
        cicl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleGroup(textCicl, setaCicl);
            }
        });

        TextView perFlor = (TextView) findViewById(R.id.periodo_floracao);
        // temTexto swaps the placeholder markers for the "not informed" string, so an empty period
        // never shows as a bare dash.
        perFlor.setText(temTexto(dado.getAsString("periodo_floracao")));

        TextView perFruc = (TextView) findViewById(R.id.frutificacao);
        perFruc.setText(temTexto(dado.getAsString("periodo_frutificacao")));

        TextView perColet = (TextView) findViewById(R.id.periodo_coleta);
        perColet.setText(temTexto(dado.getAsString("periodo_coleta_semente")));
    }

    private void setRelacaoComMeioAmbiente() {
        LinearLayout rel = (LinearLayout) findViewById(R.id.title_rel_ambiente);
        final LinearLayout textRel = (LinearLayout) findViewById(R.id.text_rel_ambiente);
        final ImageView setaRel = (ImageView) findViewById(R.id.ic_rel_ambiente);
        rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleGroup(textRel, setaRel);
            }
        });

        TextView tolSomb = (TextView) findViewById(R.id.tolerancia_sombra);
        // The upper-casing applies after temTexto, so the "not informed" text also appears in
        // capitals here.
        tolSomb.setText(temTexto(dado.getAsString("tol_sombra")).toUpperCase());

        TextView ocupArea = (TextView) findViewById(R.id.ocupacao_area_plantada);
        ocupArea.setText(temTexto(dado.getAsString("estrategia_ocupacao")));

        TextView pers = (TextView) findViewById(R.id.persistencia_folhagem);
        pers.setText(temTexto(dado.getAsString("persistencia_folhagem")));

        TextView animAtra = (TextView) findViewById(R.id.animal_atraido);
        animAtra.setText(temTexto(dado.getAsString("animal_atraido")));

        TextView tipIter = (TextView) findViewById(R.id.tipo_iteracao_animal);
        tipIter.setText(temTexto(dado.getAsString("tipo_interacao")));

        TextView estrDisper = (TextView) findViewById(R.id.estrategia_dispersao);
        estrDisper.setText(temTexto(dado.getAsString("estrategia_dispersao")));
    }

    /**
     * Longest section: mostly temTexto lookups, plus getCrescimento for the growth-speed list and
     * a unit suffix on the nursery time.
     */
    private void setSementeseMudas() {
        LinearLayout semM = (LinearLayout) findViewById(R.id.title_sementes_e_mudas);
        final LinearLayout textSemM = (LinearLayout) findViewById(R.id.text_sementes_e_mudas);
        final ImageView setaSemM = (ImageView) findViewById(R.id.ic_sementes_e_mudas);
        semM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleGroup(textSemM, setaSemM);
            }
        });

        TextView colProc = (TextView) findViewById(R.id.col_process_sementes);
        colProc.setText(temTexto(dado.getAsString("coleta_processamento")));

        TextView semenPKg = (TextView) findViewById(R.id.sementes_kg);
        semenPKg.setText(temTexto(dado.getAsString("semente_p_kg")));

        TextView pesoPMilSem = (TextView) findViewById(R.id.peso_por_mil_sements);
        pesoPMilSem.setText(temTexto(dado.getAsString("peso_fresco")));

        TextView caracObservSem = (TextView) findViewById(R.id.caracteristicas_observadas_semente);
        caracObservSem.setText(temTexto(dado.getAsString("condicoes_armazenamento")));

        TextView prazArma = (TextView) findViewById(R.id.prazo_armazenamento);
        prazArma.setText(temTexto(dado.getAsString("prazo_armazenamento")));

        TextView dessecCampo = (TextView) findViewById(R.id.dessecacao);
        dessecCampo.setText(temTexto(dado.getAsString("tol_dessecacao")));

        TextView tempFrio = (TextView) findViewById(R.id.frio);
        tempFrio.setText(temTexto(dado.getAsString("tol_frio")));

        TextView dorm = (TextView) findViewById(R.id.dormencia);
        dorm.setText(temTexto(dado.getAsString("tipo_dormencia")));

        TextView tratGerm = (TextView) findViewById(R.id.trat_germinacao);
        tratGerm.setText(temTexto(dado.getAsString("trat_germinacao")));

        TextView padrao = (TextView) findViewById(R.id.padronizacao);
        padrao.setText(temTexto(dado.getAsString("padronizacao")));

        TextView crescimento = (TextView) findViewById(R.id.crescimento);
        crescimento.setText(getCrescimento());

        TextView alturaCampo = (TextView) findViewById(R.id.altura_campo);
        alturaCampo.setText(temTexto(dado.getAsString("altura_media")));

        TextView tempPlantVivei = (TextView) findViewById(R.id.temp_viveiro);
        // Kept in a local because it is used twice: once for the displayed value and once to
        // decide whether a unit follows.
        String t = dado.getAsString("tempo_medio_plantio");
        tempPlantVivei.setText(temTexto(t));//verificar adicionar meses
        // Same three markers that temTexto treats as missing; for a stored value such as "12", the
        // view shows "12", a space and the meses string, while for "-" it shows only the "not
        // informed" text without a unit.
        if (!t.equals("-") && !t.equals("") && !t.equals("_")) {
            tempPlantVivei.append(" "+getString(R.string.meses));
        }

        TextView tempMedDesComp = (TextView) findViewById(R.id.temp_desenv_campo);
        tempMedDesComp.setText(temTexto(dado.getAsString("desenvol_muda_campo")));
    }

    private void setOutrasInfo() {
        LinearLayout outrasInfo = (LinearLayout) findViewById(R.id.title_outras_info);
        final LinearLayout textOutrasInfo = (LinearLayout) findViewById(R.id.text_outras_info);
        final ImageView setaOutrasInfo = (ImageView) findViewById(R.id.ic_outras_info);
        outrasInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleGroup(textOutrasInfo, setaOutrasInfo);
            }
        });

        TextView usoEco = (TextView) findViewById(R.id.uso_economico);
        usoEco.setText(getUsoEconomico());

        TextView fbn = (TextView) findViewById(R.id.fbn);
        fbn.setText(getBoleanoSimNao(dado.getAsString("fbn")));

        TextView sinTaxo = (TextView) findViewById(R.id.sinonimo);
        sinTaxo.setText(temTexto(dado.getAsString("sinonimia_botanica")));
    }

    private void setReferencias() {
        TextView ref = (TextView) findViewById(R.id.referencias);
        ref.setText(getReferencias());
    }

    /**
     * The label text and colors come from getNivelAmeaca; a click opens a static dialog whose
     * layout is the same for every species.
     */
    private void setAmeaca() {
        TextView txtExtinto = (TextView) findViewById(R.id.ic_nivel_extinto);
        // getNivelAmeaca also recolors this view and its background as a side effect, so it must
        // receive the view that displays the returned label.
        txtExtinto.setText(getNivelAmeaca(txtExtinto));
        txtExtinto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                builder.setTitle("Risco de Extinção:");
                // With setCancelable(false), back presses and outside touches do not close the
                // dialog; only the Ok button does, through cancel().
                builder.setView(R.layout.alert_dialog_nv_extincao)
                        .setCancelable(false)
                        .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                builder.create().show();
            }
        });
    }

    /**
     * isShown decides the direction: a visible body is hidden and its arrow points down, and a
     * hidden one is shown with the arrow pointing up. The visibility is set before the matching
     * AnimFx call in each branch.
     */
    private void toggleGroup(final LinearLayout group, final ImageView seta) {
        if (group.isShown()) {
            group.setVisibility(View.GONE);
            seta.setImageResource(R.drawable.ic_arrow_down);
            AnimFx.slide_up(MaisInformacoes.this, group);

        } else {
            group.setVisibility(View.VISIBLE);
            seta.setImageResource(R.drawable.ic_arrow_up);
            AnimFx.slide_down(MaisInformacoes.this, group);
        }
    }

    /**
     * Reads the stored flag instead of trusting the field, then writes the inverse back and
     * updates the icon and toast to match. For example, a stored true becomes false, the empty
     * star and the removed message are shown, and setFavorito(false, id) is called.
     */
    private void favoritar(ImageView estrela, DadosOpenHelper bd, int id) {
        favoritado = bd.getFavorito(id);
        if (favoritado) {
            favoritado = false;
            estrela.setImageResource(R.drawable.ic_star_empt);
            bd.setFavorito(favoritado, id);
            Toast.makeText(this, R.string.favorito_removido, Toast.LENGTH_SHORT).show();
        } else {
            favoritado = true;
            estrela.setImageResource(R.drawable.ic_star);
            bd.setFavorito(favoritado, id);
            Toast.makeText(this, R.string.favorito_armazenado, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only reads the stored flag and sets the icon; it never writes to the database.
     */
    private void mostraEstadoFavorito(DadosOpenHelper bd, ImageView estrela, int id) {
        favoritado = bd.getFavorito(id);
        if (favoritado) {
            estrela.setImageResource(R.drawable.ic_star);
        } else {
            estrela.setImageResource(R.drawable.ic_star_empt);

        }
    }

    /*
    INFORMAÇÕES DE STRING
     */

    private String temTexto(String txt) {
        // Precondition: txt must be non-null, since equals is called on it. The values "-", "" and
        // "_" all count as missing; any other value, even one made only of spaces, is returned
        // unchanged.
        if (txt.equals("-") || txt.equals("") || txt.equals("_")) {
            return getString(R.string.nao_informado);
        } else {
            return txt;
        }
    }

    /**
     * Tests every state column in a fixed order and adds one name per column equal to "1", each
     * followed by a newline. For example, with only "ac" and "ba" set to "1", the result is
     * "Acre\nBahia\n". A row with no flags yields the "not informed" string.
     */
    private String getEstados() {
        String estados = "";

        if (dado.getAsString("ac").equals("1")) {
            estados += "Acre\n";
        }
        if (dado.getAsString("al").equals("1")) {
            estados += "Alagoas\n";
        }
        if (dado.getAsString("am").equals("1")) {
            estados += "Amazonas\n";
        }
        if (dado.getAsString("ap").equals("1")) {
            estados += "Amapá\n";
        }
        if (dado.getAsString("ba").equals("1")) {
            estados += "Bahia\n";
        }
        if (dado.getAsString("ce").equals("1")) {
            estados += "Ceará\n";
        }
        if (dado.getAsString("df").equals("1")) {
            estados += "Distrito Federal\n";
        }
        if (dado.getAsString("es").equals("1")) {
            estados += "Espírito Santo\n";
        }
        if (dado.getAsString("go").equals("1")) {
            estados += "Goiás\n";
        }
        if (dado.getAsString("ma").equals("1")) {
            estados += "Maranhão\n";
        }
        if (dado.getAsString("mt").equals("1")) {
            estados += "Mato Grosso\n";
        }
        if (dado.getAsString("ms").equals("1")) {
            estados += "Mato Grosso do Sul\n";
        }
        if (dado.getAsString("mg").equals("1")) {
            estados += "Minas Gerais\n";
        }
        if (dado.getAsString("pa").equals("1")) {
            estados += "Pará\n";
        }
        if (dado.getAsString("pb").equals("1")) {
            estados += "Paraíba\n";
        }
        if (dado.getAsString("pr").equals("1")) {
            estados += "Paraná\n";
        }
        if (dado.getAsString("pe").equals("1")) {
            estados += "Pernambuco\n";
        }
        if (dado.getAsString("pi").equals("1")) {
            estados += "Piauí\n";
        }
        if (dado.getAsString("rj").equals("1")) {
            estados += "Rio de Janeiro\n";
        }
        if (dado.getAsString("rn").equals("1")) {
            estados += "Rio Grande do Norte\n";
        }
        if (dado.getAsString("rs").equals("1")) {
            estados += "Rio Grande do Sul\n";
        }
        if (dado.getAsString("ro").equals("1")) {
            estados += "Rondônia\n";
        }
        if (dado.getAsString("rr").equals("1")) {
            estados += "Roraima\n";
        }
        if (dado.getAsString("sc").equals("1")) {
            estados += "Santa Catarina\n";
        }
        if (dado.getAsString("sp").equals("1")) {
            estados += "São Paulo\n";
        }
        if (dado.getAsString("se").equals("1")) {
            estados += "Sergipe\n";
        }
        // This column key is "toc", unlike the two-letter keys used for the other states.
        if (dado.getAsString("toc").equals("1")) {
            estados += "Tocantins\n";
        }
        if (estados.equals("")) {
            return getString(R.string.nao_informado);
        } else {
            return estados;
        }
    }


    /**
     * Only an exact "0" maps to no; every other value, including "1", "-" or "", maps to yes. The
     * result is a resource id, not text.
     */
    private int getBoleanoSimNao(String boleano) {
        if (boleano.equals("0")) {
            return R.string.nao;
        } else {
            return R.string.sim;
        }
    }

    /**
     * Same flag-joining pattern as getEstados, but each entry ends with a semicolon. The last
     * entry has no trailing newline, while the others do.
     */
    private String getFitoecologica() {
        String fito = "";
        if (dado.getAsString("floresta_ombrofila_aberta").equals("1")) {
            // Plain assignment works here because this is the first check and fito is still empty.
            fito = "Floresta Ombrofila Aberta;" + "\n";
        }
        if (dado.getAsString("floresta_ombrofila_mista").equals("1")) {
            fito += "Floresta Ombrofila Mista;" + "\n";
        }
        if (dado.getAsString("floresta_ombrofila_densa").equals("1")) {
            fito += "Floresta Ombrofila Densa;" + "\n";
        }
        if (dado.getAsString("floresta_estacional_decidual").equals("1")) {
            fito += "Floresta Estacional Deciduidal;" + "\n";
        }
        if (dado.getAsString("floresta_estacional_semidecidual").equals("1")) {
            fito += "Floresta Estacional Semideciduidal;";
        }
        if (fito.equals("")) {
            return getString(R.string.nao_informado);
        } else {
            return fito;
        }
    }

    /**
     * Joins soil textures in a fixed order; only the last one, Argiloso, is added without a
     * newline, so a list ending on an earlier item keeps a trailing newline.
     */
    private String getSolo() {
        String text = "";
        if (dado.getAsString("textura_cascalho").equals("1")) {
            text += "Cascalho" + "\n";
        }
        if (dado.getAsString("textura_arenoso").equals("1")) {
            text += "Arenoso" + "\n";
        }
        if (dado.getAsString("textura_medio").equals("1")) {
            text += "Medio" + "\n";
        }
        if (dado.getAsString("textura_argiloso").equals("1")) {
            text += "Argiloso";
        }
        if (text.equals("")) {
            return getString(R.string.nao_informado);
        } else {
            return text;
        }
    }

    /**
     * Drainage classes, checked from best to worst drained; the four checks are independent, so
     * several can appear together.
     */
    private String getDrenagem() {
        String text = "";
        if (dado.getAsString("bem_drenado").equals("1")) {
            text += "Solos bem drenados (não saturados)" + "\n";
        }
        if (dado.getAsString("moderadamente_drenado").equals("1")) {
            text += "Solos moderadamente drenados" + "\n";
        }
        if (dado.getAsString("mal_drenado").equals("1")) {
            text += "Solos mal drenados sujeitos a alagamento sazonal (saturados)" + "\n";
        }
        if (dado.getAsString("sujeito_alagamento").equals("1")) {
            text += "Solos mal drenados sujeitos a alagamento permanente (saturados)";
        }
        if (text.equals("")) {
            return getString(R.string.nao_informado);
        } else {
            return text;
        }
    }

    /**
     * Depth options; with both shallow flags set, the result is "Raso sobre cascalho\nRaso sobre
     * rocha\n".
     */
    private String getProfundidade() {
        String text = "";
        if (dado.getAsString("raso_cascalho").equals("1")) {
            text += "Raso sobre cascalho" + "\n";
        }
        if (dado.getAsString("raso_rocha").equals("1")) {
            text += "Raso sobre rocha" + "\n";
        }
        if (dado.getAsString("profundo").equals("1")) {
            text += "Profundo";
        }
        if (text.equals("")) {
            return getString(R.string.nao_informado);
        } else {
            return text;
        }
    }

    /**
     * Maps the "ameacado" code to a short label and, as a side effect, sets the text color of the
     * given view and the fill color of its background. The cast requires that background to be a
     * GradientDrawable. Codes "0" through "6" each get their own label and color, "0" alone gets
     * its own text color, and "7" or any other string gets "S/i" with the accent color.
     */
    private String getNivelAmeaca(TextView extinto) {
        String status;
        GradientDrawable shapeExtinto;
        shapeExtinto = (GradientDrawable) extinto.getBackground();
        // A string switch throws NullPointerException if the column is null, so this column must
        // be present in the row.
        switch (dado.getAsString("ameacado")) {
            case "0":
                status = "EX";
                extinto.setTextColor(getResources().getColor(R.color.exText));
                shapeExtinto.setColor(getResources().getColor(R.color.ex));
                break;
            case "1":
                status = "EW";
                extinto.setTextColor(getResources().getColor(R.color.ameacaPadraoText));
                shapeExtinto.setColor(getResources().getColor(R.color.ew));
                break;
            case "2":
                status = "CR";
                extinto.setTextColor(getResources().getColor(R.color.ameacaPadraoText));
                shapeExtinto.setColor(getResources().getColor(R.color.cr));
                break;
            case "3":
                status = "EN";
                extinto.setTextColor(getResources().getColor(R.color.ameacaPadraoText));
                shapeExtinto.setColor(getResources().getColor(R.color.en));
                break;
            case "4":
                status = "VU";
                extinto.setTextColor(getResources().getColor(R.color.ameacaPadraoText));
                shapeExtinto.setColor(getResources().getColor(R.color.vu));
                break;
            case "5":
                status = "NT";
                extinto.setTextColor(getResources().getColor(R.color.ameacaPadraoText));
                shapeExtinto.setColor(getResources().getColor(R.color.nt));
                break;
            case "6":
                status = "LC";
                extinto.setTextColor(getResources().getColor(R.color.ameacaPadraoText));
                shapeExtinto.setColor(getResources().getColor(R.color.lc));
                break;
            case "7":
                status = "S/i";
                extinto.setTextColor(getResources().getColor(R.color.ameacaPadraoText));
                shapeExtinto.setColor(getResources().getColor(R.color.colorAccent));
                break;
            default:
                status = "S/i";
                extinto.setTextColor(getResources().getColor(R.color.ameacaPadraoText));
                shapeExtinto.setColor(getResources().getColor(R.color.colorAccent));
                break;
        }
        return status;
    }

    /**
     * Growth speeds in fixed order, with the same trailing-newline behavior as the other list
     * helpers.
     */
    private String getCrescimento() {
        String text = "";
        if (dado.getAsString("lento").equals("1")) {
            text += "Lento" + "\n";
        }
        if (dado.getAsString("rapido").equals("1")) {
            text += "Rapido" + "\n";
        }
        if (dado.getAsString("mt_rapido").equals("1")) {
            text += "Muito Rapido";
        }
        if (text.equals("")) {
            return getString(R.string.nao_informado);
        } else {
            return text;
        }
    }

    /**
     * Checks every use column in a fixed order and adds one label per column equal to "1"; the
     * labels are fixed in this code and not read from resources.
     */
    private String getUsoEconomico() {
        String text = "";
        if (dado.getAsString("uso_alimentacao").equals("1")) {
            text += "Alimentaçao" + "\n";
        }
        if (dado.getAsString("uso_artesanato").equals("1")) {
            text += "Artesanato" + "\n";
        }
        if (dado.getAsString("uso_aromatico").equals("1")) {
            text += "Aromatico" + "\n";
        }
        if (dado.getAsString("uso_cort").equals("1")) {
            text += "Cort" + "\n";
        }
        if (dado.getAsString("uso_cond").equals("1")) {
            text += "Cond" + "\n";
        }
        if (dado.getAsString("uso_cosmetico").equals("1")) {
            text += "Cosmetico" + "\n";
        }
        if (dado.getAsString("uso_forragem").equals("1")) {
            text += "Forragem" + "\n";
        }
        if (dado.getAsString("uso_fibras").equals("1")) {
            text += "Fibras" + "\n";
        }
        if (dado.getAsString("uso_latex").equals("1")) {
            text += "Latex" + "\n";
        }
        if (dado.getAsString("uso_madeira").equals("1")) {
            text += "Madeira" + "\n";
        }
        if (dado.getAsString("uso_medicinal").equals("1")) {
            text += "Medicinal" + "\n";
        }
        if (dado.getAsString("uso_melifera").equals("1")) {
            text += "Melifera" + "\n";
        }
        if (dado.getAsString("uso_oleo").equals("1")) {
            text += "Oleo" + "\n";
        }
        if (dado.getAsString("uso_ornamental").equals("1")) {
            text += "Ornamental" + "\n";
        }
        if (dado.getAsString("uso_resina").equals("1")) {
            text += "Resina" + "\n";
        }
        if (dado.getAsString("uso_rad").equals("1")) {
            text += "Radioativo" + "\n";
        }
        if (dado.getAsString("uso_tanino").equals("1")) {
            text += "Tanino" + "\n";
        }
        if (dado.getAsString("uso_tintura").equals("1")) {
            text += "Tintura" + "\n";
        }
        if (dado.getAsString("uso_toxico").equals("1")) {
            text += "Toxico";
        }
        if (text.equals("")) {
            return getString(R.string.nao_informado);
        } else {
            return text;
        }
    }

    /**
     * Always concatenates the five reference columns with four newlines between them. Only when
     * all five are empty strings does the result equal exactly four newlines and get replaced by
     * the "not informed" string; if any reference has text, the blank lines between references
     * stay in the output.
     */
    private String getReferencias() {
        String ref = "";
        ref += dado.getAsString("ref0") + "\n";
        ref += dado.getAsString("ref1") + "\n";
        ref += dado.getAsString("ref2") + "\n";
        ref += dado.getAsString("ref3") + "\n";
        ref += dado.getAsString("ref4");
        if (ref.equals("\n\n\n\n")) {
            return getString(R.string.nao_informado);
        } else {
            return ref;
        }
    }

    /************************ COMPARTILHAR *************************************/

    private void compartilha(String titulo, String familia, String popular) {

        // The message is one plain-text string. The asterisks and underscores are placed around
        // words literally, and the app name and store address are appended after the risk
        // sentence.
        String mensagem, risco;
        mensagem =
                " *Proteja e ajude a reflorestar a Mata Atlântica!* " + EmojiCode.FALLEN_LEAF + "\n"
                        + "A espécie: _" + titulo + "_\n" + " da Familia: " + familia + "\n"
                        + "é popularmente conhecido como " + popular + ".";
        // getRisco starts with a newline, so the risk sentence begins on its own line even after
        // the space added below.
        risco = getRisco();

        mensagem = mensagem + " " + risco + "\nDisponibilizado por *"
                + getString(R.string.app_name) + "* .\n"
                + "http://play.google.com/store/apps/details?id=br.brasanix.restaura";

        // An ACTION_SEND intent with a text/plain type, wrapped in createChooser, lets the user
        // pick any app that accepts shared text, under the compartilhar title.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, mensagem);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent,
                getResources().getText(R.string.compartilhar)));
    }


    /**
     * Reads the same "ameacado" code as getNivelAmeaca: codes "2", "3" and "4" give the at-risk
     * sentence, and every other value, including "0" and "1", gives the not-at-risk sentence.
     */
    private String getRisco() {
        String risco;
        switch (dado.getAsString("ameacado")) {
            case "2":
            case "3":
            case "4":
                risco = "\n*Ela está em risco de extinção* " + EmojiCode.DOUBLE_EXCLAMATION_MARK;
                break;
            default:
                risco = "\n*Ela não está em risco de extinção* " + EmojiCode.HEAVY_CHECK_MARK;
                break;
        }
        return risco;
    }
}
