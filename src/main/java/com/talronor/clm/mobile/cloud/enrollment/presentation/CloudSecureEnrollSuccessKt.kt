package com.talronor.clm.mobile.cloud.enrollment.presentation
