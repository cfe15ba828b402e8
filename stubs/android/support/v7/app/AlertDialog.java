/* ---------------------------------------------------------------------------*
 *   Substituto (stand-in) do AlertDialog da biblioteca de suporte, que o     *
 *   Maven Central nao serve: repassa cada chamada ao AlertDialog do Android  *
 * --------------------------------------------------------------------------*/
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Unlike the support library's AlertDialog, which is itself a Dialog with many methods, this class
 * extends nothing, only wraps a platform dialog and exposes show alone.
 */
public class AlertDialog{

    private final android.app.AlertDialog dialogo;

    private AlertDialog(android.app.AlertDialog dialogo){
        this.dialogo = dialogo;
    }

    public void show(){
        dialogo.show();
    }

    public static class Builder{

        private final android.app.AlertDialog.Builder construtor;

        public Builder(Context contexto){
            construtor = new android.app.AlertDialog.Builder(contexto);
        }

        public Builder setIcon(int icone){
            construtor.setIcon(icone);
            return this;
        }

        public Builder setTitle(CharSequence titulo){
            construtor.setTitle(titulo);
            return this;
        }

        public Builder setView(View vista){
            construtor.setView(vista);
            return this;
        }

        public Builder setView(int layout){
            construtor.setView(layout);
            return this;
        }

        public Builder setCancelable(boolean cancelavel){
            construtor.setCancelable(cancelavel);
            return this;
        }

        public Builder setNegativeButton(CharSequence texto,DialogInterface.OnClickListener ouvinte){
            construtor.setNegativeButton(texto,ouvinte);
            return this;
        }

        public AlertDialog create(){
            return new AlertDialog(construtor.create());
        }
    }
}
