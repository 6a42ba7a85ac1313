/*
 * Uses BxActivity's behaviour unchanged as the app's concrete activity.
 */
package com.evvera.bubbleviolet_1;

import com.cytelor.marmalade.bxcustom.BxActivity;

public class Main extends BxActivity
{
}
