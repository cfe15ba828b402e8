/* ---------------------------------------------------------------------------*
 *   Substituto (stand-in) do Firebase Analytics, servico de analise que nao  *
 *   e refeito aqui: so entrega a instancia que o MenuPrincipal pede          *
 * --------------------------------------------------------------------------*/
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics{

    private FirebaseAnalytics(){
    }

    public static FirebaseAnalytics getInstance(Context contexto){
        // Builds a new object on every call and ignores the context, unlike Firebase, which
        // returns one shared instance.
        return new FirebaseAnalytics();
    }
}
