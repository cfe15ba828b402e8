/*
 * Main menu that wires five TextViews in the layout to the catalogue, search by state, favourites,
 * tutorial and about screens. Every click goes through chamaPagina, which builds an explicit
 * Intent for the target class with no extras. A launch failure is shown as a toast instead of
 * closing the menu. An analytics instance is obtained when the activity is created.
 */
package br.brasanix.restaura;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import br.brasanix.restaura.busca.BuscaPorEstado;
import br.brasanix.restaura.busca.Catalogo;

import com.google.firebase.analytics.FirebaseAnalytics;

/* --------------------------------------------------------------------------*
 *   Esta classe responsavel por fazer a troca de Activities nas operacoes:  *
 *  Catalogo, Busca, Favoritos, Tutorial e Sobre                             *
 * ------------------------------------------------------------------------*/
public class MenuPrincipal extends AppCompatActivity{
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_principal);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // The menu entries are plain TextViews that become clickable only through the listeners
        // set here. Each id must exist in activity_menu_principal; otherwise findViewById returns
        // null and setting the listener throws, which fails onCreate.
        TextView btnCatalogo = (TextView) findViewById(R.id.menu_catalogo);
        btnCatalogo.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                chamaPagina(Catalogo.class);
            }
        });

        TextView btnBuscaEstado = (TextView) findViewById(R.id.menu_busca_estado);
        btnBuscaEstado.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                chamaPagina(BuscaPorEstado.class);
            }
        });

        TextView btnFavoritos = (TextView) findViewById(R.id.menu_favoritos);
        btnFavoritos.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                chamaPagina(Favoritos.class);
            }
        });

        TextView btnTutorial = (TextView) findViewById(R.id.menu_tutorial);
        btnTutorial.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                chamaPagina(Tutorial.class);
            }
        });

        TextView btnSobre = (TextView) findViewById(R.id.menu_sobre);
        btnSobre.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                chamaPagina(Sobre.class);
            }
        });
    }


    /**
     * Takes the activity class to open. No extras are attached, so each target screen starts with
     * no arguments from the menu.
     */
    private void chamaPagina(Class tipo){
        Intent intent = new Intent(MenuPrincipal.this,tipo);

        try{
            startActivity(intent);
        }catch(Exception e){
            Toast.makeText(this,"Erro ao chamar Intent",Toast.LENGTH_SHORT).show();
        }
    }
}
