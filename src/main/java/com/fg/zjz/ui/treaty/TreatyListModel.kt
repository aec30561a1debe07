/*
 * Accepts a Repository but keeps no state and adds no behaviour.
 */
package com.fg.zjz.ui.treaty

import androidx.lifecycle.ViewModel
import data.Repository

class TreatyListModel(repository: Repository) : ViewModel()
