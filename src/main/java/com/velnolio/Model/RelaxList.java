package com.velnolio.Model;

import com.velnolio.Model.relaxresponse.Relaxresponse;

/**
 * The /reflex_list reply has the same shape as the /relaxNew one: success, message and the tracks.
 */
public class RelaxList extends Relaxresponse {
}
