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

        TextView btn1 = (TextView) findViewById(R.id.menu_catalogo);
        btn1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View arg0){
                chamaPagina(Catalogo.class);
            }
        });

        TextView btn2 = (TextView) findViewById(R.id.menu_busca_estado);
        btn2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View arg0){
                chamaPagina(BuscaPorEstado.class);
            }
        });

        TextView btn3 = (TextView) findViewById(R.id.menu_favoritos);
        btn3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View arg0){
                chamaPagina(Favoritos.class);
            }
        });

        TextView btn4 = (TextView) findViewById(R.id.menu_tutorial);
        btn4.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View arg0){
                chamaPagina(Tutorial.class);
            }
        });

        TextView btn5 = (TextView) findViewById(R.id.menu_sobre);
        btn5.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View arg0){
                chamaPagina(Sobre.class);
            }
        });
    }


    private void chamaPagina(Class tipo){
        Intent intent = new Intent(MenuPrincipal.this,tipo);

        try{
            startActivity(intent);
        }catch(Exception e){
            Toast.makeText(this,"Erro ao chamar Intent",Toast.LENGTH_SHORT).show();
        }
    }
}
