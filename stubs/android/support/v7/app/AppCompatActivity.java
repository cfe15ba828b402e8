/* ---------------------------------------------------------------------------*
 *   Substituto (stand-in) da AppCompatActivity da biblioteca de suporte,     *
 *   que o Maven Central nao serve: e so a Activity do Android                *
 * --------------------------------------------------------------------------*/
package android.support.v7.app;

import android.app.Activity;

/**
 * Adds nothing to Activity, unlike the support class with its own action bar.
 */
public class AppCompatActivity extends Activity{
}
