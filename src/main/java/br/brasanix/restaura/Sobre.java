/*
 * About screen that shows the app version and turns images into links. Three logo images open
 * websites in the browser. Six member views each open a dialog with that person's name, icon and
 * two profile links. abreNavegador sends a VIEW intent for a URL and only logs when no app can
 * handle it. modal inflates custon_dialog, fills its title, icon and both links, and makes each
 * link open through abreNavegador. The activity reference stored in onCreate is what the dialog
 * builder and the inflater use.
 */
package br.brasanix.restaura;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/* ---------------------------------------------------------------------------*
 *   Esta classe responsavel por chamar opcao de sobre do menu principal     *
 * --------------------------------------------------------------------------*/
public class Sobre extends AppCompatActivity{
    /**
     * Set to this in onCreate before any listener can fire. modal builds its dialog and inflater
     * from this field, so it must be assigned before a dialog can be requested.
     */
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_sobre);
        // The label joins the localized prefix from R.string.version with a suffix fixed in code,
        // so a new release name means editing this line and not only the string resources.
        String versao = getString(R.string.version) + "2.0.5Beta";
        ((TextView) findViewById(R.id.text_versao)).setText(versao);
        ((ImageView) findViewById(R.id.red_site_brasanix)).setOnClickListener(
                new View.OnClickListener(){
                    @Override
                    public void onClick(View v){
                        abreNavegador("https://www.instituto.example");
                    }
                });
        ((ImageView) findViewById(R.id.red_site_pet_si)).setOnClickListener(
                new View.OnClickListener(){
                    @Override
                    public void onClick(View v){
                        abreNavegador("http://r1.universidade.example/grupo");
                    }
                });
        ((ImageView) findViewById(R.id.red_site_ufrrj)).setOnClickListener(
                new View.OnClickListener(){
                    @Override
                    public void onClick(View v){
                        abreNavegador("http://portal.universidade.example");
                    }
                });

        // Each member view opens the same dialog layout with a name, two profile URLs and an icon
        // drawable; only the arguments differ, including which icon is shown.
        findViewById(R.id.filipe_klinger).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                modal("Ana Beatriz Costa", "http://lattes.cnpq.br/0000000000000001",
                        "https://www.researchgate.net/profile/Ana_Costa1", R.drawable.ic_pet_si);
            }
        });
        findViewById(R.id.gabriel_rizzo).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                modal("Bruno Henrique Alves", "http://lattes.cnpq.br/0000000000000002",
                        "https://www.researchgate.net/profile/Bruno_Alves2", R.drawable.ic_pet_si);
            }
        });
        findViewById(R.id.pedro_vieira).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                modal("Carlos Augusto Pinto","http://lattes.cnpq.br/0000000000000003","https://www.researchgate.net/profile/Carlos_Pinto3",R.drawable.ic_ufrrj_color);
            }
        });
        findViewById(R.id.renan_carvalho).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                modal("Daniel Ramos Teixeira", "http://lattes.cnpq.br/0000000000000004",
                        "https://www.researchgate.net/profile/Daniel_Teixeira4", R.drawable.ic_pet_si);
            }
        });
        findViewById(R.id.luiz_brasanix).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                modal("Dr. Eduardo Nunes Barros", "http://lattes.cnpq.br/0000000000000005",
                        "https://www.researchgate.net/profile/Eduardo_Barros5", R.drawable.ic_brasanix_color);
            }
        });
        findViewById(R.id.sergio_serra).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                modal("Prof. Dr. Fabio Rocha", "http://lattes.cnpq.br/0000000000000006",
                        "https://www.researchgate.net/profile/Fabio_Rocha6", R.drawable.ic_pet_si);
            }
        });
    }

    /**
     * ACTION_VIEW with a parsed URI lets the system choose an app for the link. If none is
     * installed, ActivityNotFoundException is logged under "Sobre >>" and the tap does nothing
     * visible. Other exceptions are not caught here.
     */
    private void abreNavegador(String uri){
        try{
            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(uri)));
        }catch(ActivityNotFoundException ex){
            Log.e("Sobre >>","Erro:"+ex);
        }
    }

    /**
     * The icon is set on both the builder and the custom layout's ImageView. Each link field shows
     * a label prefix followed by the raw URL, while its click handler opens the raw URL without
     * the prefix.
     */
    private void modal(String titulo, String cvLates, String researchGate, int icone){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(icone);
        LayoutInflater inflater = activity.getLayoutInflater();
        // With a null parent, the inflated root gets no layout params from a container; the view
        // is handed to the builder through setView further down.
        View view = inflater.inflate(R.layout.custon_dialog, null);
        ((TextView) view.findViewById(R.id.titulo)).setText(titulo);
        ((ImageView) view.findViewById(R.id.icone_dialog)).setImageResource(icone);
        ((TextView) view.findViewById(R.id.cv_lattes)).setText("Lattes: " + cvLates);
        ((TextView) view.findViewById(R.id.cv_lattes)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v){
                        // The anonymous listener captures the parameters, which Java allows only
                        // while they stay effectively final. Reassigning cvLates or researchGate
                        // anywhere in this method would stop it compiling.
                        abreNavegador(cvLates);
                    }
                });
        ((TextView) view.findViewById(R.id.research_gate)).setText("ResearchGate: " + researchGate);
        ((TextView) view.findViewById(R.id.research_gate)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v){
                        abreNavegador(researchGate);
                    }
                });
        builder.setView(view);
        AlertDialog dialog = builder.create();
        // Every tap builds and shows a new dialog; no reference is kept, so closing it is left to
        // the dialog's default behaviour.
        dialog.show();
    }
}
