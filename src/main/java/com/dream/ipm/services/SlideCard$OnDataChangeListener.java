/*
 * Callback a card fires with its new agent row, or with null when the card is cleared.
 */
package com.dream.ipm.services;

import com.dream.ipm.services.model.ServiceAgentQueryModel;

public interface SlideCard$OnDataChangeListener {
        void onChange(ServiceAgentQueryModel.ListBean data);
    }
